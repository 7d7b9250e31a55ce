package unnamed;

/** Source state without data. */
public final class FailedSource implements SourceType {
    public static final FailedSource INSTANCE = new FailedSource();

    private FailedSource() {
    }
}
