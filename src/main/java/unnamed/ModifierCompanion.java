package unnamed;

/** The empty Modifier (as Modifier.Companion): instance; then(other) is other. */
public final class ModifierCompanion extends EmptyModifier {
    public static final ModifierCompanion instance = new ModifierCompanion();
    public static final ModifierCompanion INSTANCE = instance;

    private ModifierCompanion() {
    }
}
