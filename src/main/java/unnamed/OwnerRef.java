package unnamed;

/** An owner bound by a disposable effect (DispatchFunction4 kind 5): released on dispose. */
public class OwnerRef {
    public Object owner;

    public void release() {
        owner = null;
    }
}
