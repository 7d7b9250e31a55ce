package unnamed;

/** A range (a) paired with a value (b). */
public final class l9 {
    public final ib1 a;
    public final aa2 b;

    public l9(ib1 range, aa2 value) {
        this.a = range;
        this.b = value;
    }
}
