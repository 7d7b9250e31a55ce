package unnamed;

/** DEFAULT_SIZE: a small progress indicator (dp); value chosen. */
public final class IndicatorDimens {
    public static final float DEFAULT_SIZE = 20;

    private IndicatorDimens() {
    }
}
