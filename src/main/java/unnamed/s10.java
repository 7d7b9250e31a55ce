package unnamed;

/** Static holder of Color values (packed longs) and Color helpers: c = White. */
public final class s10 {
    public static final long c = 0xFFFFFFFFL << 32;

    /** Glow of newly highlighted text (yellow, chosen). */
    public static final long b = 0xFFFFFF00L << 32;

    private s10() {
        this.value = 0L;
    }

    /** (ThemeDrawAction) a boxed colour. */
    public final long value;

    public s10(long value) {
        this.value = value;
    }

    /** copy(alpha) of a packed colour. */
    public static long b(float alpha, long color) {
        return Color2.withAlpha(alpha, color);
    }

    /** Transparent. */
    public static final long f = 0L;
}
