package unnamed;

/** Which text-field handle is being dragged: the cursor, the selection start or the selection end. */
public enum SelectionMode {
    CURSOR, SELECTION_START, SELECTION_END
}
