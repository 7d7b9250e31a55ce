package unnamed;

/** App palette (packed Compose colour longs) under the names of the practice and chat screens; values chosen. */
public final class AppColors {
    public static final long accent = Colors.accent;
    public static final long ACCENT = accent;
    public static final long primary = Colors.accent;
    public static final long PRIMARY_TEXT = Colors.textPrimary;
    public static final long SECONDARY_TEXT = Colors.textSecondary;
    public static final long secondary = Colors.textSecondary;
    public static final long muted = Colors.textSecondary;
    public static final long inactive = Colors.argb(0xFFB4B8BFL);
    public static final long disabled = Colors.argb(0xFFC9CDD4L);
    public static final long highlight = Colors.argb(0xFFEAF1FEL);
    public static final long surface = Colors.white;
    public static final long buttonBackground = Colors.surfaceMuted;
    public static final long DANGER = Colors.danger;
    public static final long DARK = Colors.argb(0xFF000000L);

    private AppColors() {
    }

    /** (ComposeCardContent) the translation / tags and the footer. */
    public static final long TEXT_SECONDARY = Colors.textSecondary;
    public static final long TEXT_HINT = Colors.hint;
}
