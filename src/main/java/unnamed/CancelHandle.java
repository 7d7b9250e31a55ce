package unnamed;

/** A text field's pending handle (StateTransitionTask kind 2, constructed nowhere): cancel. */
public interface CancelHandle {
    void cancel();
}
