/*
 * Callback interface notified with two Handler2 values through onChange.
 */
package unnamed;

public interface ValueChangeListener {
    void onChange(Handler2 first, Handler2 second);
}
