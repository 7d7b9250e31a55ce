package unnamed;

/** Takes values to release (dispose, SwitchTask kind 8) or to record (accept, ActionLambda2 kind 20). */
public interface Disposable3 {
    void dispose(Object value);

    void accept(Object value);
}
