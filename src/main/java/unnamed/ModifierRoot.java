package unnamed;

/** An empty Modifier (as Modifier.Companion): then(other) is other. */
public final class ModifierRoot extends EmptyModifier {
    public static final ModifierRoot INSTANCE = new ModifierRoot();

    private ModifierRoot() {
    }
}
