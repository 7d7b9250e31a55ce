package unnamed;

/** A text field's selection helper as StateTransitionTask kind 2 (a tap on the field, constructed nowhere) uses it. */
public final class SelectionHelper {
    public Object selection;

    /** Drops the helper's selection. */
    public static void clear(SelectionHelper helper) {
        helper.selection = null;
    }
}
