/*
 * Modifier node that passes every u0 receiver to its callback and reports the insertable flag
 * through x0 and the forward flag through z0. Only forward and callback can be reassigned after
 * construction.
 */
package unnamed;

public final class FocusEventNode extends vv1 implements j43 {
    public final boolean insertable;
    public boolean forward;
    public hz0 callback;

    public FocusEventNode(boolean forward, boolean insertable, hz0 callback) {
        this.forward = forward;
        this.insertable = insertable;
        this.callback = callback;
    }

    @Override
    public final void u0(u43 receiver) {
        this.callback.g(receiver);
    }

    @Override
    public final boolean x0() {
        return this.insertable;
    }

    @Override
    public final boolean z0() {
        return this.forward;
    }
}
