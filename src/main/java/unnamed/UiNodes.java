/*
 * Exposes the same node constants typed by role: the factory as Function0, the four setters as
 * NodeUpdater and the block as NodeCheck. Layout code can then pass them on without casts.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** ComposeUiNode.Companion members under the names of the layout code. */
public final class UiNodes {
    public static final Function0 factory = NodeFactoryRef.INSTANCE;
    public static final NodeUpdater setModifier = NodeSetterRef.MODIFIER;
    public static final NodeUpdater setCompositionLocalMap = NodeSetterRef.LOCALS;
    public static final NodeUpdater setMeasurePolicy = NodeSetterRef.MEASURE_POLICY;
    public static final NodeUpdater setCompositeKeyHash = NodeSetterRef.KEY_HASH;
    public static final NodeCheck applyOnDeactivatedNodeAssertion = NodeBlockRef.INSTANCE;

    private UiNodes() {
    }
}
