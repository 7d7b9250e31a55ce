/*
 * On each touch release (action 1, ACTION_UP), toggles the owner's dropdown and stamps the owner's
 * last-touch time; other actions are ignored.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

public final class DoubleTapListener implements View.OnTouchListener {
    public final ExposedDropdownDelegate owner;

    public DoubleTapListener(ExposedDropdownDelegate owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == 1) {
            long now = SystemClock.uptimeMillis();
            long lastTouch = owner.lastTouchTime;
            long delta = now - lastTouch;
            // A gap over 300 ms, or a negative gap, clears touchHandled, though it is set true
            // again right after the toggle.
            if (delta < 0 || delta > 300) {
                owner.touchHandled = false;
            }
            owner.toggleDropdown();
            owner.touchHandled = true;
            owner.lastTouchTime = SystemClock.uptimeMillis();
        }
        // Returning false leaves the event unconsumed for the view.
        return false;
    }
}
