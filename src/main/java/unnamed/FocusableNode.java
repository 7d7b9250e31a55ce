/*
 * Reports semantics for an embedded Android view. The node is active only when the state is
 * enabled and the view contains something focusable. When a descendant holds focus, its bounds
 * relative to that view go to onError.
 */
package unnamed;

import android.view.View;

public final class FocusableNode extends BaseListFragment implements SemanticsApplier {
    @Override
    public final void applySemantics(ViewEventListener viewEventListener) {
        View interopView = AppUtils.getInteropView(this);
        viewEventListener.setActive(this.state.enabled && AppUtils.getInteropView(this).hasFocusable());
        View findFocus = interopView.findFocus();
        if (findFocus != null) {
            viewEventListener.onError(FocusBounds.of(findFocus, interopView));
        }
    }
}
