/*
 * Abstract focus node; stateOf reads the state by asking the target itself.
 */
package unnamed;

/** A focus target node. */
public abstract class FocusTarget extends BaseListFragment {
    public abstract void invalidateFocus();

    public abstract FocusStateKind getFocusState();

    public static FocusStateKind stateOf(FocusTarget target) {
        return target.getFocusState();
    }
}
