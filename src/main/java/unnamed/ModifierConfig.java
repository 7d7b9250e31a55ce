package unnamed;

/** The starting point of a modifier chain (ModifierConfigs.DEFAULT: the empty Modifier). */
public final class ModifierConfig {
    public static final ModifierConfig INSTANCE = new ModifierConfig();

    private ModifierConfig() {
    }
}
