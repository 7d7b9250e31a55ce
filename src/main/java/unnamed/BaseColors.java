package unnamed;

/** Neutral colours (packed): neutral = inactive indicator grey, SURFACE = white; values chosen. */
public final class BaseColors {
    public static final long neutral = Colors.muted;
    public static final long SURFACE = Colors.white;

    private BaseColors() {
    }
}
