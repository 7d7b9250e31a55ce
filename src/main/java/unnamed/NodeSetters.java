/*
 * No logic, only aliases that share instances: constructor, nodeConstructor and factory are one
 * NodeFactoryRef; the three local-map names, the two measure-policy names and the two key-hash
 * setter names each share one NodeSetterRef; initNode, applyKeyHash and onAttach are the single
 * NodeBlockRef.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** ComposeUiNode.Companion members under the names ProfileScreenKt uses (see c70). */
public final class NodeSetters {
    public static final NodeFactoryRef constructor = NodeFactoryRef.INSTANCE;
    public static final NodeSetterRef setModifier = NodeSetterRef.MODIFIER;
    public static final NodeSetterRef setCompositionLocalMap = NodeSetterRef.LOCALS;
    public static final NodeSetterRef setMeasurePolicy = NodeSetterRef.MEASURE_POLICY;
    public static final NodeSetterRef setCompositeKeyHash = NodeSetterRef.KEY_HASH;
    public static final NodeBlockRef initNode = NodeBlockRef.INSTANCE;
    public static final NodeFactoryRef nodeConstructor = NodeFactoryRef.INSTANCE;
    public static final NodeFactoryRef factory = NodeFactoryRef.INSTANCE;
    public static final NodeSetterRef setPolicy = NodeSetterRef.MEASURE_POLICY;
    public static final NodeSetterRef setLocals = NodeSetterRef.LOCALS;
    public static final NodeSetterRef setLocalMap = NodeSetterRef.LOCALS;
    public static final NodeSetterRef setKeyHash = NodeSetterRef.KEY_HASH;
    /**
     * A one-argument block, not the two-argument setter that setKeyHash holds.
     */
    public static final NodeBlockRef applyKeyHash = NodeBlockRef.INSTANCE;
    public static final NodeBlockRef onAttach = NodeBlockRef.INSTANCE;

    private NodeSetters() {
    }
}
