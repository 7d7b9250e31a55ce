/*
 * Pointer-input node that drives back navigation when a tracked item is hit. One event type starts
 * a pending pop and consults ancestors; another finishes it. Navigation goes to a parent host's
 * fallback when that parent has one, else to this node's own fallback. The pendingPop flag is
 * shared between the pointer handler and the resume and reset callbacks, which all end in
 * finishPendingPop.
 */
package unnamed;

import java.util.List;

public abstract class NavigationHost extends ModifierNode2
implements PointerInputModifier, Modifier3Node, ScreenLifecycle {

    public boolean pendingPop;
    public NavTarget fallback;
    public Bounds bounds;

    @Override
    public final long getIntrinsicSize() {
        // Converts the four bound edges to pixels with the node's density and packs them; with no
        // bounds it reports Size.EMPTY.
        Bounds s = bounds;
        if (s != null) {
            Density d = CoroutineLauncher.requireDensity(this).density;
            return SizeFactory.pack(d.toPx(s.left),
                    d.toPx(s.top),
                    d.toPx(s.right),
                    d.toPx(s.bottom));
        }
        return Size.EMPTY;
    }

    public abstract boolean hitTestItem(int id);
    public abstract void navigateTo(NavTargetBase target);

    public NavigationHost(NavTarget fallback, Bounds bounds) {
        this.bounds = bounds;
        this.fallback = fallback;
    }

    @Override
    public final void onResume() {
        finishPendingPop();
    }

    @Override
    public final void onReset() {
        finishPendingPop();
    }

    public final void navigateToFallback() {
        BackLookup fr = new BackLookup();
        BoxContainer.forEachParent(this, new ParentLookup(fr));
        NavigationHost item = (NavigationHost) fr.target;

        // A parent host with a fallback wins; otherwise this node's own fallback is used, which
        // may be null.
        if (item != null && item.fallback != null) {
            navigateTo(item.fallback);
        } else {
            navigateTo(fallback);
        }
    }

    public final void tryPopBack() {
        ResultToken handled = new ResultToken();
        // The token starts true and is handed to the ancestor walk. Navigation to the fallback
        // happens only if it still holds true afterwards.
        handled.value = true;
        BoxContainer.forEachAncestor(this, new BackHandlerLookup(handled));
        if (handled.value) {
            navigateToFallback();
        }
    }

    public final void finishPendingPop() {
        if (pendingPop) {
            // Clearing the flag first means each pending pop finishes at most once, even when
            // several callbacks arrive. A detached node drops the pop without navigating.
            pendingPop = false;

            if (isAttached) {
                BackLookup pr = new BackLookup();
                BoxContainer.forEachParent(this, new ClassTarget(pr, 1));
                NavigationHost stack = (NavigationHost) pr.target;

                // A parent found by the lookup navigates to its own fallback chain; with no
                // parent, this node navigates to null.
                if (stack != null) {
                    stack.navigateToFallback();
                } else {
                    navigateTo(null);
                }
            }
        }
    }

    @Override
    public final void onPointerEvent(PointerEvent pointerEvent, PointerEventPass pass, long bounds) {
        if (pass != PointerEventPass.Main) {
            return;
        }

        List changes = (List) pointerEvent.changes;
        int len = changes.size();

        for (int i = 0; i < len; i++) {
            PointerInputChange change = (PointerInputChange) changes.get(i);

            // Only the first change that hits an item is acted on, and the loop stops there
            // whatever the event type.
            if (hitTestItem(change.id)) {
                if (pointerEvent.type == 4) {
                    pendingPop = true;
                    tryPopBack();
                } else if (pointerEvent.type == 5) {
                    finishPendingPop();
                }
                break;
            }
        }
    }
}
