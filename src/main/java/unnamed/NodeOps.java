/*
 * Static aliases only: each field references an existing shared singleton, so identity comparisons
 * with NodeFactoryRef, NodeSetterRef or NodeBlockRef instances hold.
 */
package unnamed;

/** ComposeUiNode.Companion members under the names of NodeOps. */
public final class NodeOps {
    public static final NodeFactoryRef CONSTRUCTOR = NodeFactoryRef.INSTANCE;
    public static final NodeSetterRef SET_MEASURE_POLICY = NodeSetterRef.MEASURE_POLICY;
    public static final NodeSetterRef SET_LOCALS = NodeSetterRef.LOCALS;
    public static final NodeSetterRef SET_KEY_HASH = NodeSetterRef.KEY_HASH;
    public static final NodeSetterRef SET_MODIFIER = NodeSetterRef.MODIFIER;
    /**
     * A one-argument block, unlike SET_KEY_HASH, which is a two-argument setter.
     */
    public static final NodeBlockRef KEY_HASH_UPDATE = NodeBlockRef.INSTANCE;

    private NodeOps() {
    }
}
