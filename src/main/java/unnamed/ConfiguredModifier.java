package unnamed;

/** An empty Modifier made from a ModifierConfig (the chain's start): then(other) is other. */
public final class ConfiguredModifier extends EmptyModifier {
    public final ModifierConfig config;

    public ConfiguredModifier(ModifierConfig config) {
        this.config = config;
    }
}
