package unnamed;

/** Owns the focus of a window: the root target and the active one. */
public abstract class FocusOwner {
    public FocusTarget root;

    public abstract FocusTarget getActiveTarget();

    public abstract void clearFocus();
}
