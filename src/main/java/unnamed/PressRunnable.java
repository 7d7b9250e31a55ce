/*
 * Delayed touch action for a TouchHandler's view, with type choosing between two behaviours. Type
 * 0 only asks the view's parent to stop intercepting touches. Any other type clears the handler's
 * pending callbacks and, if forwarding can begin, takes the gesture away from the view and marks
 * the handler as forwarding.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public final class PressRunnable implements Runnable {

    /**
     * 0 selects the disallow-intercept action; any other value selects the forwarding start.
     */
    public final int type;
    public final TouchHandler touchHandler;

    public PressRunnable(TouchHandler touchHandler, int i) {
        this.type = i;
        this.touchHandler = touchHandler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0: {
                // The view may be detached, so a missing parent is skipped.
                ViewParent parent = this.touchHandler.view.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                return;
            }
            default: {
                TouchHandler touchHandler = this.touchHandler;
                // Pending callbacks are cleared before the checks, so they are dropped even when
                // forwarding does not start.
                touchHandler.clearCallbacks();
                View view = touchHandler.view;
                // Forwarding starts only for an enabled, non-long-clickable view whose handler
                // agrees through onForwardingStarted.
                if (view.isEnabled() && !view.isLongClickable() && touchHandler.onForwardingStarted()) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // Cancel the view's own touch handling once forwarding has started.
                    MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                    view.onTouchEvent(obtain);
                    // The obtained event is returned to the pool once the view has consumed it.
                    obtain.recycle();
                    // Set last, so the flag is true only after the cancel has been delivered.
                    touchHandler.forwarding = true;
                }
                return;
            }
        }
    }
}
