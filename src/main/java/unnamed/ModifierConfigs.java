package unnamed;

/** Holder of ModifierConfig values. */
public final class ModifierConfigs {
    public static final ModifierConfig DEFAULT = ModifierConfig.INSTANCE;

    private ModifierConfigs() {
    }
}
