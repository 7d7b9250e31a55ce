package unnamed;

/**
 * Implemented by types that expose a single Modifier3 through getModifier.
 */
public interface ModifierProvider {
    Modifier3 getModifier();
}
