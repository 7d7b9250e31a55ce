/*
 * Gives the node factory, the four node setters and the key-hash block names used by layout code.
 * Each field only points at an existing constant of NodeFactoryRef, NodeSetterRef or NodeBlockRef,
 * so no new objects are created.
 */
package unnamed;

/** ComposeUiNode.Companion members under the membership card's names. */
public final class UiNodeCompanion {
    public static final NodeFactoryRef constructor = NodeFactoryRef.INSTANCE;
    public static final NodeSetterRef setMeasurePolicy = NodeSetterRef.MEASURE_POLICY;
    public static final NodeSetterRef setLocalMap = NodeSetterRef.LOCALS;
    public static final NodeSetterRef setKeyHash = NodeSetterRef.KEY_HASH;
    public static final NodeSetterRef setModifier = NodeSetterRef.MODIFIER;
    public static final NodeBlockRef applyKeyHash = NodeBlockRef.INSTANCE;

    private UiNodeCompanion() {
    }
}
