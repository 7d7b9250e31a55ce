/*
 * Keeps back listeners in an ArrayList; register appends in call order, so duplicate listeners
 * stay.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A registry of back listeners. */
public final class CallbackRegistry {
    public final List<Object> listeners = new ArrayList<>();

    public static void register(CallbackRegistry registry, Object listener) {
        registry.listeners.add(listener);
    }
}
