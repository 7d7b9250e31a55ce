package unnamed;

/**
 * Maps a selection and a total offset to a packed long offset.
 */
public interface OffsetProvider {
    long getOffset(SelectionInfo selection, int totalOffset);
}
