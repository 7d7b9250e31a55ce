/*
 * Publishes short messages into one observable state and numbers each one, so two identical
 * messages still produce different values.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class StateCounter {
    public final MutableState state = StateFactory.mutableStateOf(null);
    public long counter;

    public final void publish(String message, boolean visible) {
        // The counter starts at 0, so the first message carries 1.
        long counter = this.counter + 1;
        this.counter = counter;
        this.state.setValue(new ToastMessage(counter, message, visible, 1000L));
    }

    /** Same as publish (the UI's name for a copied-text notice). */
    public final void copy(String message, boolean visible) {
        publish(message, visible);
    }

    /** Same as publish. */
    public final void showMessage(String message, boolean visible) {
        publish(message, visible);
    }

    /** = publish. */
    public final void show(String message, boolean visible) {
        publish(message, visible);
    }
}
