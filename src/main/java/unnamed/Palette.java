package unnamed;

public abstract class Palette {
    /**
     * These colors are packed longs. The shadow uses the same helper's output with alpha 0.06.
     */
    public static final long accentColor = ColorHelpers.color(4293848292L);
    public static final long textColor = ColorHelpers.color(4292666824L);
    public static final long borderColor = ColorHelpers.color(4289506467L);
    public static final long backgroundColor = ThemeColors.neutral;
    public static final long shadowColor = Color2.withAlpha(0.06f, ColorHelpers.color(4280426265L));
}
