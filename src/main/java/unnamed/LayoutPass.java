/*
 * Subclasses supply the scroll checks, how a layout is applied and how a consumed scroll is
 * dispatched, while the public fields carry the pending delta, the flags, the layout info and the
 * node to invalidate.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

/** A lazy list's scroll state as the drag code reads it (DispatchFunction4 kind 21). */
public abstract class LayoutPass {
    public float pendingScroll;
    public boolean isDragging;
    public boolean reverse;
    public MutableState layoutInfo;
    /**
     * A plain field rather than state, so reading or writing it does not trigger recomposition.
     */
    public ListLayoutInfo previousLayoutInfo;
    public MutableState scrollSignal;
    public LayoutNodeHandle layoutNode;

    public abstract boolean canScrollUp();

    public abstract boolean canScrollDown();

    public abstract void applyLayout(ListLayoutInfo info, boolean reverse, boolean fromScroll);

    public abstract void dispatchScroll(float consumed, ListLayoutInfo info);

    public abstract ListLayoutInfo getDefaultInfo();
}
