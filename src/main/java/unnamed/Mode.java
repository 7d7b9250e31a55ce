package unnamed;

/** What a popup is anchored to. */
public enum Mode {
    Cursor, Selection
}
