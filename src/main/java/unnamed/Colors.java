package unnamed;

/**
 * The app's colour palette, as packed Compose colour longs (ARGB in the high 32 bits). The same
 * colour appears under several member names in different files.
 */
public final class Colors {
    public static final long white = argb(0xFFFFFFFFL);
    public static final long WHITE = white;
    public static final long accent = argb(0xFF3D7BF7L);
    public static final long ACCENT = accent;
    public static final long textPrimary = argb(0xFF1F2329L);
    public static final long textSecondary = argb(0xFF8A8F99L);
    public static final long muted = argb(0xFFE5E6EBL);
    public static final long surfaceMuted = argb(0xFFF2F3F5L);
    public static final long danger = argb(0xFFF54A45L);

    private Colors() {
    }

    /** The packed Compose colour of an sRGB ARGB value. */
    public static long argb(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /** color with its alpha replaced (Color.copy(alpha)). */
    public static long withAlpha(float alpha, long color) {
        return ComposeBridge.withAlpha(color, alpha);
    }

    // Shades of the dark card palette (Tokens); values chosen, not known.
    public static final long SHADE_LIGHT = argb(0xFFE8EAEDL);
    public static final long SHADE_DARK = argb(0xFFDCDFE3L);

    /** Calendar cells of days without practice (value chosen, not known). */
    public static final long fallback = argb(0xFFEBEDF0L);

    /** Text and control colours of the profile and chat lists (chosen). */
    public static final long primary = textPrimary;
    public static final long secondary = textSecondary;
    public static final long hint = textSecondary;
    public static final long buttonBackground = white;
    public static final long buttonBorder = muted;

    /** text and surface names of the chat and call screens; values chosen. */
    public static final long textDefault = textPrimary;
    public static final long textMuted = textSecondary;
    public static final long PRIMARY_TEXT = textPrimary;
    public static final long SECONDARY_TEXT = textSecondary;
    public static final long surface = white;
    public static final long background = argb(0xFFF7F8FAL);
    public static final long highlight = accent;
    public static final long BORDER = muted;
    public static final long ICON_BACKGROUND = surfaceMuted;

    /** the recording overlay's inactive arcs and the shimmer's base (LambdaDispatcher kinds 12, 20). */
    public static final long MUTED = muted;
    public static final long BACKGROUND = background;

    /** DispatchFunction's draw colours: a filled disc and a thin chevron (chosen). */
    public static final long FILL = textPrimary;
    public static final long STROKE = textSecondary;

    /** MultiActionFunction's banner gradient and divider (chosen). */
    public static final long gradientStart = accent;
    public static final long gradientEnd = argb(0xFF6FA0FAL);
    public static final long lineColor = muted;
    public static final long MUTED_TEXT = textSecondary;

    /** selected chip surface, chip border, strong text (values chosen). */
    public static final long selectedSurface = argb(0xFFEAF1FEL);
    public static final long border = muted;
    public static final long textStrong = textPrimary;

    /** Text of input fields, and their cursor. */
    public static final long TEXT = textPrimary;
    public static final long CURSOR = accent;
    public static final long textColor = textPrimary;
    public static final long backgroundColor = white;

    /** The link platforms' colours (PlatformEntry): a brand colour and a light tint of it (values chosen). */
    public static final long BILIBILI_PRIMARY = argb(0xFFFB7299L);
    public static final long BILIBILI_SECONDARY = argb(0xFFFFF0F5L);
    public static final long XHS_PRIMARY = argb(0xFFFF2442L);
    public static final long XHS_SECONDARY = argb(0xFFFFEEF0L);
    public static final long DOUYIN_PRIMARY = argb(0xFF161823L);
    public static final long DOUYIN_SECONDARY = argb(0xFFF0F0F2L);
    public static final long YOUTUBE_PRIMARY = argb(0xFFFF0000L);
    public static final long YOUTUBE_SECONDARY = argb(0xFFFFEBEBL);
    public static final long TWITTER_PRIMARY = argb(0xFF1DA1F2L);
    public static final long TWITTER_SECONDARY = argb(0xFFE8F5FDL);
    public static final long XIAOYUZHOU_PRIMARY = argb(0xFF1FB6C9L);
    public static final long XIAOYUZHOU_SECONDARY = argb(0xFFE6F8FAL);
    public static final long APPLE_PRIMARY = argb(0xFF9933CCL);
    public static final long APPLE_SECONDARY = argb(0xFFF5EBFAL);

    /** Corner radius (dp) of the prompt banner (value chosen). */
    public static final float defaultCorner = 16;

    /** The empty notes text (暂无笔记) colour. */
    public static final long PLACEHOLDER = hint;

    /** (ComposeRowContent) the prompt line and the translation / tags. */
    public static final long PROMPT = textPrimary;
    public static final long SECONDARY = textSecondary;
}
