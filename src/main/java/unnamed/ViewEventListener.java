/*
 * Tracks an active flag. The start, stop and error callbacks do nothing by default.
 */
package unnamed;

public interface ViewEventListener {
    boolean isActive();

    default void onError(Source source) {
    }

    default void onStart(Event2 event) {
    }

    default void onStop(Event2 event) {
    }

    void setActive(boolean active);
}
