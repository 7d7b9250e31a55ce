/*
 * Publishes the node factory, the four node setters and the deactivation block under two naming
 * schemes. Every field refers to the same constants of NodeFactoryRef, NodeSetterRef and
 * NodeBlockRef.
 */
package unnamed;

/** ComposeUiNode.Companion members under the names of UiNodeSetters. */
public final class UiNodeSetters {
    public static final NodeFactoryRef FACTORY = NodeFactoryRef.INSTANCE;
    public static final NodeSetterRef MEASURE_POLICY = NodeSetterRef.MEASURE_POLICY;
    public static final NodeSetterRef LOCAL_MAP = NodeSetterRef.LOCALS;
    public static final NodeSetterRef KEY_HASH = NodeSetterRef.KEY_HASH;
    public static final NodeSetterRef MODIFIER = NodeSetterRef.MODIFIER;
    public static final NodeBlockRef ON_DEACTIVATE = NodeBlockRef.INSTANCE;

    private UiNodeSetters() {
    }

    // Under the names SetOps uses.
    public static final NodeFactoryRef CONSTRUCTOR = FACTORY;
    /**
     * These aliases copy fields declared above them. Static fields are initialised in textual
     * order, so moving an alias above its source would leave the alias null.
     */
    public static final NodeSetterRef SET_MEASURE_POLICY = MEASURE_POLICY;
    public static final NodeSetterRef SET_LOCAL_MAP = LOCAL_MAP;
    public static final NodeSetterRef SET_KEY_HASH = KEY_HASH;
    public static final NodeSetterRef SET_MODIFIER = MODIFIER;
    public static final NodeBlockRef APPLY_KEY = ON_DEACTIVATE;
}
