package unnamed;

/** Source state without data. */
public final class PendingSource implements SourceType {
    public static final PendingSource INSTANCE = new PendingSource();

    private PendingSource() {
    }
}
