package unnamed;

/** One matched group: a is its text, b its inclusive range in the input. */
public final class ap1 {
    public final String a;
    public final gb1 b;

    public ap1(String value, gb1 range) {
        this.a = value;
        this.b = range;
    }
}
