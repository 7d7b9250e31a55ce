package unnamed;

/**
 * Colours of the page states (packed Compose colours; values chosen): a page background, c button
 * background, d button border, g primary text, j secondary text, l loading indicator.
 */
public final class ThemeColor {
    public static final long a = Colors.argb(0xFFF7F8FAL);
    public static final long c = Colors.argb(0xFFFFFFFFL);
    public static final long d = Colors.argb(0xFFE3E5E8L);
    public static final long g = Colors.argb(0xFF1F2329L);
    public static final long j = Colors.argb(0xFF8A8F99L);
    public static final long l = Colors.argb(0xFF3D7BF7L);

    private ThemeColor() {
    }
}
