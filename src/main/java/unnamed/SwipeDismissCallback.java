/*
 * Drag callbacks for a SwipeDismissBehavior. A view captured by one pointer moves only
 * horizontally, within a range set by the behavior's field d and the layout direction. It fades
 * out as it moves away from its start, and on release it settles either back at its start or a
 * full width off to one side. Capture records the pointer and the starting left edge, and every
 * later step measures against that edge.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SwipeDismissBehavior;

public final class SwipeDismissCallback extends LayoutHelper {
    public final SwipeDismissBehavior dismissBehavior;
    /**
     * -1 means no pointer is tracked. It is reset to -1 on release.
     */
    public int activePointer;
    public int originalLeft;

    public SwipeDismissCallback(SwipeDismissBehavior swipeDismissBehavior) {
        this.dismissBehavior = swipeDismissBehavior;
        this.activePointer = -1;
    }

    @Override // unnamed.LayoutHelper
    public final int clampViewPositionHorizontal(View view, int left) {
        // Layout direction 1 is View.LAYOUT_DIRECTION_RTL.
        boolean isRtl = view.getLayoutDirection() == 1;
        int direction = this.dismissBehavior.d;
        int min;
        int max;
        // d 0 allows movement only toward the end side (right in LTR), d 1 only toward the start
        // side, and any other value both ways up to one width. Example: with originalLeft 0, width
        // 300, d 0 and LTR, left -50 clamps to 0 and left 400 clamps to 300.
        if (direction != 0) {
            if (direction != 1) {
                min = this.originalLeft - view.getWidth();
                max = this.originalLeft + view.getWidth();
            } else if (isRtl) {
                min = this.originalLeft;
                max = view.getWidth() + min;
            } else {
                min = this.originalLeft - view.getWidth();
                max = this.originalLeft;
            }
        } else if (isRtl) {
            min = this.originalLeft - view.getWidth();
            max = this.originalLeft;
        } else {
            min = this.originalLeft;
            max = view.getWidth() + min;
        }
        return Math.min(Math.max(min, left), max);
    }

    @Override // unnamed.LayoutHelper
    public final int clampViewPositionVertical(View view, int top) {
        // Returning the current top keeps the view from moving vertically.
        return view.getTop();
    }

    @Override // unnamed.LayoutHelper
    public final int getViewHorizontalDragRange(View view) {
        return view.getWidth();
    }

    @Override // unnamed.LayoutHelper
    public final void onViewCaptured(View view, int pointerId) {
        this.activePointer = pointerId;
        this.originalLeft = view.getLeft();
        ViewParent parent = view.getParent();
        if (parent != null) {
            SwipeDismissBehavior swipeDismissBehavior = this.dismissBehavior;
            // c is true only during the requestDisallowInterceptTouchEvent call and is false again
            // right after it.
            swipeDismissBehavior.c = true;
            parent.requestDisallowInterceptTouchEvent(true);
            swipeDismissBehavior.c = false;
        }
    }

    @Override // unnamed.LayoutHelper
    public final void onViewDragStateChanged(int state) {
    }

    @Override // unnamed.LayoutHelper
    public final void onViewPositionChanged(View view, int left, int top) {
        float width = view.getWidth();
        SwipeDismissBehavior swipeDismissBehavior = this.dismissBehavior;
        // The fade begins past e widths from the start and ends at f widths. Example: width 200, e
        // 0.1 and f 0.6 give 20 and 120, so at distance 70 alpha is 1 - 50/100 = 0.5.
        float startDistance = swipeDismissBehavior.e * width;
        float endDistance = view.getWidth() * swipeDismissBehavior.f;
        float distance = Math.abs(left - this.originalLeft);
        if (distance <= startDistance) {
            view.setAlpha(1.0f);
            return;
        }
        if (distance >= endDistance) {
            view.setAlpha(0.0f);
        } else {
            view.setAlpha(Math.min(Math.max(0.0f, 1.0f - ((distance - startDistance) / (endDistance - startDistance))), 1.0f));
        }
    }

    @Override // unnamed.LayoutHelper
    public final void onViewReleased(View view, float xVelocity, float yVelocity) {
        this.activePointer = -1;
        int width = view.getWidth();
        boolean dismiss = false;
        SwipeDismissBehavior swipeDismissBehavior = this.dismissBehavior;
        int targetLeft;
        settle: {
            // On a fling, d 2 dismisses in any direction. With d 0 or 1, only a fling toward the
            // side that d allows for this layout direction dismisses. Any other d, or a fling the
            // wrong way, sends the view back to its start.
            if (xVelocity != 0.0f) {
                boolean isRtl = view.getLayoutDirection() == 1;
                int direction = swipeDismissBehavior.d;
                if (direction != 2 && (direction == 0 ? isRtl ? !(xVelocity < 0.0f) : !(xVelocity > 0.0f)
                        : direction != 1 || (isRtl ? !(xVelocity > 0.0f) : !(xVelocity < 0.0f)))) {
                    targetLeft = this.originalLeft;
                    break settle;
                }
            } else {
                // Without a fling, the view is dismissed once it has moved at least half its
                // width, rounded. Example: width 300 gives a threshold of 150, so 149 px goes back
                // and 150 dismisses.
                int offset = view.getLeft() - this.originalLeft;
                int threshold = Math.round(view.getWidth() * 0.5f);
                if (Math.abs(offset) < threshold) {
                    targetLeft = this.originalLeft;
                    break settle;
                }
            }
            // A leftward fling goes a full width left. Otherwise the side depends on whether the
            // view now sits right of its start or at it.
            if (!(xVelocity < 0.0f)) {
                int left = view.getLeft();
                int origin = this.originalLeft;
                if (left >= origin) {
                    targetLeft = origin + width;
                } else {
                    targetLeft = this.originalLeft - width;
                }
            } else {
                targetLeft = this.originalLeft - width;
            }
            dismiss = true;
        }
        // The settle runnable is posted only when a.n accepts the target. The runnable receives
        // whether this release dismisses.
        if (swipeDismissBehavior.a.n(targetLeft, view.getTop())) {
            view.postOnAnimation(new OpenOverflowRunnable(swipeDismissBehavior, view, dismiss));
        }
    }

    @Override // unnamed.LayoutHelper
    public final boolean tryCaptureView(View view, int pointerId) {
        int pointer = this.activePointer;
        // Capture is allowed only when no pointer is tracked or the pointer is the one already
        // tracked, and the behavior's r must also accept the view.
        return (pointer == -1 || pointer == pointerId) && this.dismissBehavior.r(view);
    }
}
