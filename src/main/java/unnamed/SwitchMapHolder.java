package unnamed;

/**
 * Holder of when-mappings from enum ordinals to case numbers.
 */
public abstract class SwitchMapHolder {
    /** SelectionMode ordinal -> case: CURSOR 1, SELECTION_START 2, SELECTION_END 3. */
    public static final int[] selectionModeMap = {1, 2, 3};
}
