package unnamed;

/** Modes of the recorder view. */
public enum ViewMode {
    PRIMARY,
    SECONDARY
}
