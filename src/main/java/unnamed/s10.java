package unnamed;

/** Static holder of Color values (packed longs) and Color helpers: c = White. */
public final class s10 {
    public static final long c = 0xFFFFFFFFL << 32;

    private s10() {
    }

    /** copy(alpha) of a packed colour. */
    public static long b(float alpha, long color) {
        return Color2.withAlpha(alpha, color);
    }
}
