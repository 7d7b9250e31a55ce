/*
 * Holds one shared PlanConfig instance for callers needing the default settings.
 */
package unnamed;

/** Default plan settings. */
public final class PlanDefaults {
    public static final PlanConfig DEFAULT = new PlanConfig();

    private PlanDefaults() {
    }
}
