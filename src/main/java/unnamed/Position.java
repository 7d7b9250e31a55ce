package unnamed;

/** Where a popup sits against its anchor. */
public enum Position {
    Start, Middle, End
}
