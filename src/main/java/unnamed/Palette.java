/*
 * Groups color constants for several screens as packed long values. Every field is static final
 * and is computed once, when the class loads.
 */
package unnamed;

public abstract class Palette {
    public static final long accentColor = ColorHelpers.color(4293848292L);
    public static final long textColor = ColorHelpers.color(4292666824L);
    public static final long borderColor = ColorHelpers.color(4289506467L);
    public static final long backgroundColor = ThemeColors.neutral;
    /**
     * The shadow is a dark base color with its alpha set to 0.06 through withAlpha.
     */
    public static final long shadowColor = Color2.withAlpha(0.06f, ColorHelpers.color(4280426265L));

    // Colours of the profile pages (values chosen, not known).
    public static final long background = Colors.argb(0xFFF5F6F8L);
    public static final long primaryText = Colors.textPrimary;
    public static final long secondaryText = Colors.textSecondary;
    public static final long outline = Colors.argb(0xFFC9CDD4L);
    public static final long selected = Colors.accent;
    public static final long badge = Colors.danger;
    public static final long avatarBorder = Colors.white;

    // Colours of the material processing progress (SetOps; values chosen).
    public static final long INK = Colors.textPrimary;
    public static final long MUTED = Colors.textSecondary;
    /**
     * HINT shares its source value with MUTED. They are separate fields, so either can change on
     * its own.
     */
    public static final long HINT = Colors.textSecondary;
    public static final long BORDER = Colors.muted;
    public static final long HIGHLIGHT = Colors.argb(0xFFEAF1FEL);
    /**
     * Uses the same argb value as outline but is kept as a separate field.
     */
    public static final long ICON_INACTIVE = Colors.argb(0xFFC9CDD4L);
    public static final long PROGRESS = Colors.accent;
    public static final long WARNING = Colors.argb(0xFFE8891CL);
    public static final long WARNING_BACKGROUND = Colors.argb(0xFFFFF4E5L);

    /** The seed list's "all materials" tile and its end fade (values chosen). */
    public static final long footerBackground = ColorHelpers.color(4294309365L);
    public static final long footerBorder = ColorHelpers.color(4292401368L);
    public static final long scrim = ColorHelpers.color(4294967295L);
}
