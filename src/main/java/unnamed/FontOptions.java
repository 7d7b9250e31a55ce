package unnamed;

/** A font weight (a, 1..1000): b is the lightest normal-range bound (400), c the normal weight (500). */
public final class FontOptions {
    public static final FontOptions b = new FontOptions(400);
    public static final FontOptions c = new FontOptions(500);

    public final int a;

    public FontOptions(int weight) {
        this.a = weight;
    }

    /** Compares weights. */
    public int a(FontOptions other) {
        return Integer.compare(a, other.a);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontOptions && ((FontOptions) other).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }
}
