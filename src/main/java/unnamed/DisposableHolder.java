package unnamed;

/** Something released when a pointer is gone (DispatchFunction4 kind 13). */
public interface DisposableHolder {
    void dispose();
}
