package unnamed;

import android.graphics.PointF;
import android.graphics.Rect;
import android.util.Property;
import android.view.View;

/**
 * Property whose type picks the target and value: 0 and 1 collect corners on a PointState, 2 to 4
 * move a View's bounds, 5 is transition alpha and any other value is clip bounds.
 */
public final class ViewProperty extends Property {

    public final int type;

    public ViewProperty(Class cls, String str, int i) {
        super(cls, str);
        this.type = i;
    }

    @Override
    public final Object get(Object obj) {
        // Only type 5 and the default read a value; types 0 to 4 are write-only and return null.
        switch (this.type) {
            case 0:
                PointState pointState = (PointState) obj;
                return null;
            case 1:
                PointState pointState2 = (PointState) obj;
                return null;
            case 2:
                View view = (View) obj;
                return null;
            case 3:
                View view2 = (View) obj;
                return null;
            case 4:
                View view3 = (View) obj;
                return null;
            case 5:
                View view4 = (View) obj;
                return TransitionUtils.impl.getTransitionAlpha(view4);
            default:
                return ((View) obj).getClipBounds();
        }
    }

    @Override
    public final void set(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                PointState pointState = (PointState) obj;
                PointF pointF = (PointF) obj2;
                pointState.getClass();
                pointState.left = Math.round(pointF.x);
                pointState.top = Math.round(pointF.y);
                // Both corners must be set the same number of times before bounds are applied:
                // top-left makes the counts 1 and 0 with no change, and the following bottom-right
                // makes them 1 and 1, so setBounds runs once and both counts reset.
                int i2 = pointState.topLeftCalls + 1;
                pointState.topLeftCalls = i2;
                if (pointState.bottomRightCalls == i2) {
                    TransitionUtils.setBounds(pointState.view, pointState.left, pointState.top, pointState.right, pointState.bottom);
                    pointState.topLeftCalls = 0;
                    pointState.bottomRightCalls = 0;
                    return;
                }
                return;
            case 1:
                PointState pointState2 = (PointState) obj;
                PointF pointF2 = (PointF) obj2;
                pointState2.getClass();
                pointState2.right = Math.round(pointF2.x);
                pointState2.bottom = Math.round(pointF2.y);
                // Mirror of the top-left case, applying the bounds once the top-left count
                // matches.
                int i3 = pointState2.bottomRightCalls + 1;
                pointState2.bottomRightCalls = i3;
                if (pointState2.topLeftCalls == i3) {
                    TransitionUtils.setBounds(pointState2.view, pointState2.left, pointState2.top, pointState2.right, pointState2.bottom);
                    pointState2.topLeftCalls = 0;
                    pointState2.bottomRightCalls = 0;
                    return;
                }
                return;
            case 2:
                View view = (View) obj;
                PointF pointF3 = (PointF) obj2;
                // Moves the bottom-right corner and keeps the current left and top.
                TransitionUtils.setBounds(view, view.getLeft(), view.getTop(), Math.round(pointF3.x), Math.round(pointF3.y));
                return;
            case 3:
                View view2 = (View) obj;
                PointF pointF4 = (PointF) obj2;
                // Moves the top-left corner and keeps the current right and bottom.
                TransitionUtils.setBounds(view2, Math.round(pointF4.x), Math.round(pointF4.y), view2.getRight(), view2.getBottom());
                return;
            case 4:
                View view3 = (View) obj;
                PointF pointF5 = (PointF) obj2;
                int round = Math.round(pointF5.x);
                int round2 = Math.round(pointF5.y);
                // Moves the view and keeps its size: a 100x50 view set to (10, 20) gets bounds
                // (10, 20, 110, 70).
                TransitionUtils.setBounds(view3, round, round2, view3.getWidth() + round, view3.getHeight() + round2);
                return;
            case 5:
                // The value must be a Float, and it is applied through the TransitionUtils
                // implementation instead of setAlpha.
                TransitionUtils.impl.setTransitionAlpha((View) obj, ((Float) obj2).floatValue());
                return;
            default:
                View view4 = (View) obj;
                // The value must be a Rect.
                view4.setClipBounds((Rect) obj2);
                return;
        }
    }
}
