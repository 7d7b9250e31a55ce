/*
 * Gathers shared node references under many alias names, so that call sites written against
 * different names all read the same objects. It also forwards two update calls to a64. Every field
 * is static final and copies one constant from NodeFactoryRef, NodeSetterRef, NodeBlockRef or
 * NodeApplyRef, so all aliases of one constant are the same object and compare equal with ==. No
 * field reads another field of this class, so declaration order does not affect initialization.
 */
package unnamed;

/** ComposeUiNode.Companion members (constructor, setters, the per-composition node block) under their many names. */
public final class ComposeNodeFactories {
    /**
     * First of several aliases of NodeFactoryRef.INSTANCE. Removing one name breaks only the
     * callers using that name, since the referenced object stays the same.
     */
    public static final NodeFactoryRef constructor = NodeFactoryRef.INSTANCE;
    public static final NodeFactoryRef nodeConstructor = NodeFactoryRef.INSTANCE;
    public static final NodeFactoryRef CREATE = NodeFactoryRef.INSTANCE;
    /**
     * Aliases of NodeSetterRef.MEASURE_POLICY start here. The four setter constants used in this
     * class (MEASURE_POLICY, LOCALS, KEY_HASH, MODIFIER) each get several names throughout.
     */
    public static final NodeSetterRef setMeasurePolicy = NodeSetterRef.MEASURE_POLICY;
    public static final NodeSetterRef policySetter = NodeSetterRef.MEASURE_POLICY;
    public static final NodeSetterRef SET_POLICY = NodeSetterRef.MEASURE_POLICY;
    public static final NodeSetterRef setLocalMap = NodeSetterRef.LOCALS;
    public static final NodeSetterRef setLocals = NodeSetterRef.LOCALS;
    public static final NodeSetterRef localsSetter = NodeSetterRef.LOCALS;
    public static final NodeSetterRef SET_BRIDGE = NodeSetterRef.LOCALS;
    public static final NodeSetterRef setKeyHash = NodeSetterRef.KEY_HASH;
    public static final NodeSetterRef setCompositeKeyHash = NodeSetterRef.KEY_HASH;
    public static final NodeSetterRef keyHashSetter = NodeSetterRef.KEY_HASH;
    public static final NodeSetterRef SET_KEY_HASH = NodeSetterRef.KEY_HASH;
    public static final NodeSetterRef setModifier = NodeSetterRef.MODIFIER;
    public static final NodeSetterRef modifierSetter = NodeSetterRef.MODIFIER;
    public static final NodeSetterRef SET_MODIFIER = NodeSetterRef.MODIFIER;
    /**
     * Every NodeBlockRef field in this class, here and further down, holds the same
     * NodeBlockRef.INSTANCE.
     */
    public static final NodeBlockRef initComposer = NodeBlockRef.INSTANCE;
    public static final NodeBlockRef keyHashCallback = NodeBlockRef.INSTANCE;
    public static final NodeBlockRef keyHashApplier = NodeBlockRef.INSTANCE;
    public static final NodeBlockRef applyCompositeKeyHash = NodeBlockRef.INSTANCE;
    public static final NodeBlockRef APPLY_KEY = NodeBlockRef.INSTANCE;

    private ComposeNodeFactories() {
    }

    /** Updater.set(setter, value). */
    public static void set(kotlin.jvm.functions.Function2 setter, androidx.compose.runtime.Composer composer, Object value) {
        // Passes setter, composer and value to a64.p0 unchanged and in the same order; nothing
        // else happens here.
        a64.p0(setter, composer, value);
    }

    /** Updater.reconcile(block). */
    public static void init(androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function1 block) {
        // Passes composer and block to a64.m0 unchanged.
        a64.m0(composer, block);
    }

    public static final NodeSetterRef measurePolicySetter = NodeSetterRef.MEASURE_POLICY;
    public static final NodeSetterRef localMapSetter = NodeSetterRef.LOCALS;
    public static final NodeBlockRef nodeCheck = NodeBlockRef.INSTANCE;
    public static final NodeFactoryRef CONSTRUCTOR = NodeFactoryRef.INSTANCE;
    public static final NodeSetterRef LAYOUT = NodeSetterRef.MEASURE_POLICY;
    public static final NodeSetterRef COMPOSITION_LOCALS = NodeSetterRef.LOCALS;
    public static final NodeSetterRef HASH = NodeSetterRef.KEY_HASH;
    public static final NodeSetterRef MODIFIER = NodeSetterRef.MODIFIER;
    /**
     * MEASURE is the only field here typed NodeApplyRef, even though it sits among the setter
     * aliases.
     */
    public static final NodeApplyRef MEASURE = NodeApplyRef.INSTANCE;

    /** Same as constructor / applyCompositeKeyHash. */
    public static final NodeFactoryRef nodeFactory = NodeFactoryRef.INSTANCE;
    public static final NodeBlockRef applyKeyHash = NodeBlockRef.INSTANCE;

    /** More names of the constructor and the setters. */
    public static final NodeFactoryRef FACTORY = NodeFactoryRef.INSTANCE;
    public static final NodeSetterRef SET_MEASURE_POLICY = NodeSetterRef.MEASURE_POLICY;
    public static final NodeSetterRef SET_LOCALS = NodeSetterRef.LOCALS;
    public static final NodeSetterRef SET_HASH = NodeSetterRef.KEY_HASH;

    /** The names SeedListContent uses. */
    public static final NodeFactoryRef create = NodeFactoryRef.INSTANCE;
    public static final NodeBlockRef initialize = NodeBlockRef.INSTANCE;

    /** The node block applied after the key hash is set (ComposerHelper.applyUpdate). */
    public static final NodeBlockRef UPDATE = NodeBlockRef.INSTANCE;

    /** (TranscriptBackdrops) more names of the locals setter and the node block. */
    public static final NodeSetterRef setCompositionLocalMap = NodeSetterRef.LOCALS;
    /**
     * Adding another name means adding one more static final field that points at an existing
     * constant.
     */
    public static final NodeBlockRef initializer = NodeBlockRef.INSTANCE;
}
