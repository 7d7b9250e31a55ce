package unnamed;

/** A text field's value-change callback (StateTransitionTask kind 2, constructed nowhere). */
public interface ValueEmitter {
    void emit(Object value);
}
