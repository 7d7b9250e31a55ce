/*
 * Tells whether a pointer event comes from a mouse or a touchpad, judged by its motion event's
 * source.
 */
package unnamed;

import android.view.InputEvent;

import java.util.Collection;
import java.util.List;

public abstract class InputSourceUtils {
    public static final Dispatcher DEFAULT_SPEC = SessionStore.SPEC_18;

    public static final boolean isMouseOrTouchpadEvent(PointerEvent pointerEvent) {
        Object changes = pointerEvent.changes;
        int size = ((Collection)changes).size();
        int i = 0;
        // Changes of type 2 are skipped. Only the first other change triggers the source check,
        // and if there is none, or the list is empty, the result is true.
        while (i < size) {
            if (((PointerInputChange)((List)changes).get(i)).type == 2) {
                i++;
                continue;
            }
            InputEvent event = pointerEvent.getMotionEvent();
            // 8194 and 1048584 are InputDevice.SOURCE_MOUSE and SOURCE_TOUCHPAD; a missing motion
            // event matches neither.
            if (event == null || !event.isFromSource(8194)) {
                InputEvent event1 = pointerEvent.getMotionEvent();
                if (event1 == null || !event1.isFromSource(1048584)) {
                    return false;
                }
            }
            break;
        }
        return true;
    }
}
