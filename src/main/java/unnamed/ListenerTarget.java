/*
 * Base class whose callbacks all do nothing, so subclasses override only those they need.
 */
package unnamed;

/** What a DelegatingListener forwards to. */
public class ListenerTarget {
    public boolean active;

    public void dispatchStart() {
    }

    public void dispatchStop() {
    }

    public void onEnter(WrappedEvent event) {
    }

    public void onEvent(WrappedEvent event) {
    }
}
