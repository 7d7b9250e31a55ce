package unnamed;

/** A holder released on failure (DispatchFunction4 kind 28): release(cause). */
public class NoOpHelper {
    public Object released;

    public void release(Object cause) {
        released = cause;
    }
}
