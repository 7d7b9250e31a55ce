package unnamed;

/** Semantics keys: u the traversal index key. */
public final class q43 {
    private q43() {
    }

    public static final t43 u = new t43("TraversalIndex");
}
