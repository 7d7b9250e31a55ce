package unnamed;

/** A view bound by a disposable effect (DispatchFunction4 kind 6): target is the view. */
public class ViewRef {
    public Object target;

    public void release() {
        target = null;
    }
}
