package unnamed;

/** value: the one SharedValue. */
public final class SharedDefaults {
    public static final SharedValue value = new SharedValue();

    private SharedDefaults() {
    }
}
