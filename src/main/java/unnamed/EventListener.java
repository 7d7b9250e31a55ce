/*
 * Listener contract that adds a single onEvent callback to the LifecycleCallbacks2 callbacks.
 */
package unnamed;

public interface EventListener extends LifecycleCallbacks2 {
    void onEvent(ListenerEvent event);
}
