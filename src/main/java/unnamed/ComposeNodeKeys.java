/*
 * Another table of aliases for the same node references as ComposeNodeFactories, grouped by the
 * names different callers use. Each field is static final and points at one constant of
 * NodeFactoryRef, NodeSetterRef or NodeBlockRef, so every alias of a constant is the same object.
 * The one-letter fields b through g sit beside the descriptive names, and each stands only for the
 * constant it holds.
 */
package unnamed;

/** ComposeUiNode.Companion members under the names of ComposeNodeKeys (b..g as c70). */
public final class ComposeNodeKeys {
    public static final NodeFactoryRef CONSTRUCTOR = NodeFactoryRef.INSTANCE;
    /**
     * b, e, d, f, c and g are one-letter aliases of, in that order, the factory instance,
     * MEASURE_POLICY, LOCALS, KEY_HASH, MODIFIER and the block instance.
     */
    public static final NodeFactoryRef b = NodeFactoryRef.INSTANCE;
    public static final NodeSetterRef SET_MEASURE_POLICY = NodeSetterRef.MEASURE_POLICY;
    public static final NodeSetterRef e = NodeSetterRef.MEASURE_POLICY;
    public static final NodeSetterRef SET_LOCALS = NodeSetterRef.LOCALS;
    public static final NodeSetterRef d = NodeSetterRef.LOCALS;
    public static final NodeSetterRef SET_COMPOSITE_HASH = NodeSetterRef.KEY_HASH;
    public static final NodeSetterRef SET_COMPOSITE_KEY_HASH = NodeSetterRef.KEY_HASH;
    public static final NodeSetterRef f = NodeSetterRef.KEY_HASH;
    public static final NodeSetterRef SET_MODIFIER = NodeSetterRef.MODIFIER;
    public static final NodeSetterRef c = NodeSetterRef.MODIFIER;
    /**
     * APPLY_COMPOSITE_HASH and ON_DEACTIVATED hold the same NodeBlockRef.INSTANCE, so despite
     * their different names they are interchangeable.
     */
    public static final NodeBlockRef APPLY_COMPOSITE_HASH = NodeBlockRef.INSTANCE;
    public static final NodeBlockRef ON_DEACTIVATED = NodeBlockRef.INSTANCE;
    public static final NodeBlockRef g = NodeBlockRef.INSTANCE;

    private ComposeNodeKeys() {
    }

    public static final NodeFactoryRef factory = NodeFactoryRef.INSTANCE;
    public static final NodeSetterRef setMeasurePolicy = NodeSetterRef.MEASURE_POLICY;
    public static final NodeSetterRef setLocalMap = NodeSetterRef.LOCALS;
    public static final NodeSetterRef setCompoundKeyHash = NodeSetterRef.KEY_HASH;
    public static final NodeSetterRef setModifier = NodeSetterRef.MODIFIER;
    public static final NodeBlockRef onApply = NodeBlockRef.INSTANCE;

    // SentenceComponents' names
    public static final NodeFactoryRef constructor = NodeFactoryRef.INSTANCE;
    /**
     * setCompositeKeyHash repeats SET_COMPOSITE_KEY_HASH and f; all three hold
     * NodeSetterRef.KEY_HASH.
     */
    public static final NodeSetterRef setCompositeKeyHash = NodeSetterRef.KEY_HASH;
    public static final NodeBlockRef setInitializer = NodeBlockRef.INSTANCE;

    // PracticeComponents' names
    public static final NodeFactoryRef NODE_FACTORY = NodeFactoryRef.INSTANCE;
    public static final NodeSetterRef SET_LOCAL_MAP = NodeSetterRef.LOCALS;
    /**
     * SET_RESOLVED is one more alias of NodeBlockRef.INSTANCE, not a setter.
     */
    public static final NodeBlockRef SET_RESOLVED = NodeBlockRef.INSTANCE;

    /** (ContentCardsKt, ComposeRowContent) the key-hash setter and the node block under that file's names. */
    public static final NodeSetterRef SET_KEY_HASH = NodeSetterRef.KEY_HASH;
    public static final NodeBlockRef APPLY_KEY_HASH = NodeBlockRef.INSTANCE;

    /** (ComposeContentLambda2) names of the same setters. */
    public static final NodeSetterRef VALUE = NodeSetterRef.MEASURE_POLICY;
    public static final NodeSetterRef LOCALS = NodeSetterRef.LOCALS;
    public static final NodeSetterRef HASH_CODE = NodeSetterRef.KEY_HASH;
    /**
     * UPDATE_MARKER holds the block instance even though it sits among setter names.
     */
    public static final NodeBlockRef UPDATE_MARKER = NodeBlockRef.INSTANCE;
    public static final NodeSetterRef MODIFIER = NodeSetterRef.MODIFIER;

    /** (PhoneErrorContent) names of the same constructor, setters and block. */
    public static final NodeFactoryRef Applier = NodeFactoryRef.INSTANCE;
    /**
     * SetMeasurePolicy holds NodeSetterRef.MEASURE_POLICY, as do SET_MEASURE_POLICY, e,
     * setMeasurePolicy and VALUE.
     */
    public static final NodeSetterRef SetMeasurePolicy = NodeSetterRef.MEASURE_POLICY;
    public static final NodeSetterRef SetCompositionLocals = NodeSetterRef.LOCALS;
    public static final NodeSetterRef SetHash = NodeSetterRef.KEY_HASH;
    public static final NodeBlockRef SetDefaults = NodeBlockRef.INSTANCE;
    public static final NodeSetterRef SetModifier = NodeSetterRef.MODIFIER;
}
