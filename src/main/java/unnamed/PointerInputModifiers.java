/*
 * Appends a PointerInputElement to a modifier chain, keyed by one or two objects; EMPTY_EVENT
 * holds a pointer event with an empty change list.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public abstract class PointerInputModifiers {

    public static final PointerEvent EMPTY_EVENT;

    static {
        EMPTY_EVENT = new PointerEvent(EmptyList.INSTANCE, null);
    }

    public static final Modifier2 pointerInput(Modifier2 modifier, Object key, PointerInputEventHandler pointerInputEventHandler) {
        // The single-key form passes null as the second key.
        return modifier.then(new PointerInputElement(key, null, pointerInputEventHandler, 6));
    }

    public static final Modifier2 pointerInputWithKey(Modifier2 modifier, Object key, Object key2, PointerInputEventHandler pointerInputEventHandler) {
        return modifier.then(new PointerInputElement(key, key2, pointerInputEventHandler, 4));
    }
}
