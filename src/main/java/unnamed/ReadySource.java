package unnamed;

/** Source state without data. */
public final class ReadySource implements SourceType {
    public static final ReadySource INSTANCE = new ReadySource();

    private ReadySource() {
    }
}
