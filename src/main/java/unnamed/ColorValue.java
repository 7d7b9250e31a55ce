package unnamed;

/** Packed colours of the material screens: BASE_TONE (dark text/indicator), FADE_TONE (its faded end); withAlpha. Values chosen. */
public final class ColorValue {
    public static final long BASE_TONE = Colors.textPrimary;
    public static final long FADE_TONE = Colors.argb(0x001F2329L);

    private ColorValue() {
    }

    public static long withAlpha(float alpha, long color) {
        return Colors.withAlpha(alpha, color);
    }
}
