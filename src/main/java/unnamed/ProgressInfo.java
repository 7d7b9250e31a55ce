package unnamed;

/** A progress fraction (0..1, null = none) drawn as a thin bar (ComposeLambda kind 1). */
public final class ProgressInfo {
    public final Number progress;

    public ProgressInfo(Number progress) {
        this.progress = progress;
    }
}
