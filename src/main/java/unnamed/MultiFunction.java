/*
 * A one-argument function whose behavior is chosen by kind, drawing on up to three captured
 * objects. Kind 0 draws an Android view onto a Compose canvas. Kind 1 builds a SessionView, 2
 * tests drop targets during a traversal, 3 configures a layer scope from optional holders, 4 picks
 * an xs3 value for a transition state, and 5 or any other kind filters focus-search candidates.
 * The typed constructors fix kind at 5 and 0; the general one takes kind from its caller.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.View;
import kotlin.Unit;

public final class MultiFunction extends le1 implements hz0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public MultiFunction(yw0 target, iw0 search, hz0 predicate) {
        super(1);
        this.kind = 5;
        this.first = target;
        this.second = search;
        this.third = predicate;
    }

    /**
     * Puts the layout node in third and the view in second, which is where kind 0 reads them.
     */
    public MultiFunction(py3 holder, ff1 layoutNode, py3 view) {
        super(1);
        this.kind = 0;
        this.first = holder;
        this.third = layoutNode;
        this.second = view;
    }

    public MultiFunction(Object obj, Object obj2, Object obj3, int i) {
        super(1);
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object g(Object obj) {
        switch (this.kind) {
            case 0: {
                um0 drawScope = (um0) obj;
                sc holder = (py3) this.first;
                ff1 layoutNode = (ff1) this.third;
                View view = (py3) this.second;
                cy canvasHolder = drawScope.J().l();
                // A view whose visibility is 8 (View.GONE) is not drawn.
                if (holder.getView().getVisibility() != 8) {
                    // holder.C is true only while the draw call runs, and is reset straight after
                    // it.
                    holder.C = true;
                    h92 owner = layoutNode.r;
                    k7 androidOwner = owner instanceof k7 ? (k7) owner : null;
                    // Draws only when the layout node's owner is a k7; for any other owner,
                    // nothing is drawn.
                    if (androidOwner != null) {
                        Canvas canvas = o6.a(canvasHolder);
                        androidOwner.getAndroidViewsHandler$ui();
                        view.draw(canvas);
                    }
                    holder.C = false;
                }
                return Unit.INSTANCE;
            }
            case 1:
                return new SessionView((da3) this.first, this.second, (ImageState) this.third, 0);
            case 2: {
                xt3 node = (xt3) obj;
                al0 dropTarget = (al0) node;
                wt3 action;
                // A node is accepted when the drag-and-drop manager's set b contains it and
                // AppHelpers.isPointInBounds passes for the bounds taken from third. An accepted
                // node is saved in first's a and the traversal is cancelled, so the first match
                // wins.
                if (((v8) ((k7) g44.T((al0) this.second)).getDragAndDropManager()).b.contains(dropTarget)
                        && AppHelpers.isPointInBounds(dropTarget, AnimationRunner.getBounds((DeferredActionRunner) this.third))) {
                    ((jr2) this.first).a = node;
                    action = wt3.CancelTraversal;
                } else {
                    action = wt3.ContinueTraversal;
                }
                return action;
            }
            case 3: {
                jt2 layerScope = (jt2) obj;
                dg3 valueHolder = (dg3) this.second;
                dg3 valueHolder2 = (dg3) this.first;
                // Every holder is optional. A missing float holder gives 1.0, and a missing third
                // holder gives xs3.b.
                layerScope.c(valueHolder2 != null ? ((Number) valueHolder2.getValue()).floatValue() : 1.0f);
                layerScope.p(valueHolder != null ? ((Number) valueHolder.getValue()).floatValue() : 1.0f);
                layerScope.r(valueHolder != null ? ((Number) valueHolder.getValue()).floatValue() : 1.0f);
                dg3 valueHolder3 = (dg3) this.third;
                layerScope.x(valueHolder3 != null ? ((xs3) valueHolder3.getValue()).a : xs3.b);
                return Unit.INSTANCE;
            }
            case 4: {
                yq0 state = (yq0) obj;
                ir0 enter = (ir0) this.second;
                ts0 exit = (ts0) this.third;
                int ordinal = state.ordinal();
                xs3 origin = null;
                // Ordinal 0 prefers enter's d and falls back to exit's. Ordinal 2 does the
                // reverse, ordinal 1 takes first, and any other ordinal throws k40.
                if (ordinal == 0) {
                    f13 scale = enter.a.d;
                    if (scale != null) {
                        origin = new xs3(scale.b);
                    } else {
                        f13 scale2 = exit.a.d;
                        if (scale2 != null) {
                            origin = new xs3(scale2.b);
                        }
                    }
                } else if (ordinal == 1) {
                    origin = (xs3) this.first;
                } else {
                    if (ordinal != 2) {
                        throw new k40();
                    }
                    f13 scale3 = exit.a.d;
                    if (scale3 != null) {
                        origin = new xs3(scale3.b);
                    } else {
                        f13 scale4 = enter.a.d;
                        if (scale4 != null) {
                            origin = new xs3(scale4.b);
                        }
                    }
                }
                // When no source yields a value, xs3.b is used.
                return new xs3(origin != null ? origin.a : xs3.b);
            }
            default: {
                yw0 target = (yw0) obj;
                boolean accepted;
                // The starting target itself is rejected. Reaching the root of the search throws.
                // Any other candidate is judged by the predicate in third.
                if (!ComposeHelpers.safeEquals(target, (yw0) this.first)) {
                    if (ComposeHelpers.safeEquals(target, ((iw0) this.second).c)) {
                        throw new IllegalStateException("Focus search landed at the root.");
                    }
                    accepted = (Boolean) ((hz0) this.third).g(target);
                } else {
                    accepted = false;
                }
                return accepted;
            }
        }
    }
}
