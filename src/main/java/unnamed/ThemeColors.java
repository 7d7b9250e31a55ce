package unnamed;

/** Theme colours (packed Compose colour longs); values chosen, not known. */
public final class ThemeColors {
    public static final long neutral = Colors.argb(0xFFF5F6F8L);

    private ThemeColors() {
    }

    /** (TranscriptBackdrops) the backdrop image's background. */
    public static final long background = Colors.background;
}
