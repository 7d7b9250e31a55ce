package unnamed;

/** A layout node that can be invalidated. */
public interface LayoutNodeHandle {
    void invalidate();
}
