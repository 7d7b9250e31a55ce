package unnamed;

/** Settings handed to a speech session (only the default is used). */
public final class ClockConfig {
    public static final ClockConfig DEFAULT = new ClockConfig();

    public ClockConfig() {
    }
}
