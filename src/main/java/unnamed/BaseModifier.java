package unnamed;

/** An empty Modifier (as Modifier.Companion): then(other) is other. */
public final class BaseModifier extends EmptyModifier {
    public static final BaseModifier INSTANCE = new BaseModifier();

    private BaseModifier() {
    }
}
