/*
 * Draws the graphics layers of an ItemAnimator's disappearing items, each shifted to its own
 * position, and then the node's regular content. Attaching registers this node as the animator's
 * displaying node; detaching releases the animator and resets its layout state and index.
 */
package unnamed;

import java.util.ArrayList;

public final class DisplayingDisappearingItemsNode extends ModifierNode2 implements DrawNode {
    public ItemAnimator animator;

    @Override
    public final void onAttach() {
        ItemAnimator itemAnimator = this.animator;
        itemAnimator.displayingNode = this;
    }

    @Override
    public final void onDetach() {
        ItemAnimator itemAnimator = this.animator;
        itemAnimator.release();
        itemAnimator.layoutState = null;
        itemAnimator.layoutIndex = -1;
    }

    @Override
    public final void draw(DrawHost scope) {
        CanvasDrawScope canvasDrawScope = scope.drawScope;
        // Every layer is drawn before drawContent, so disappearing items end up beneath the live
        // content.
        ArrayList arrayList = this.animator.disappearingItems;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            AnimatedVisibilityState animatedVisibilityState = (AnimatedVisibilityState) arrayList.get(i);
            DrawLayer layer = animatedVisibilityState.layer;
            if (layer != null) {
                // endTime and topLeft each pack two ints, with x in the high 32 bits and y in the
                // low 32 bits. The translation is their difference: endTime (100, 40) minus
                // topLeft (10, 5) gives translate(90, 35).
                long j = animatedVisibilityState.endTime;
                long j2 = layer.topLeft;
                float f = (int) (j >> 32);
                float f2 = (int) (j & 4294967295L);
                float f3 = f - ((int) (j2 >> 32));
                float f4 = f2 - ((int) (j2 & 4294967295L));
                ((DeferredActionRunner) canvasDrawScope.drawContext.transform).translate(f3, f4);
                try {
                    // The finally block undoes the translation even if drawing throws, so later
                    // layers and the content are not left offset.
                    ComposeSetter.drawLayer(scope, layer);
                } finally {
                    ((DeferredActionRunner) canvasDrawScope.drawContext.transform).translate(-f3, -f4);
                }
            }
        }
        scope.drawContent();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayingDisappearingItemsNode)) {
            return false;
        }
        // Equality and hashCode depend only on the animator, so two nodes over the same animator
        // compare equal.
        return ComposeHelpers.safeEquals(this.animator, ((DisplayingDisappearingItemsNode) obj).animator);
    }

    @Override
    public final int hashCode() {
        return this.animator.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayingDisappearingItemsNode(animator=" + this.animator + ")";
    }
}
