package unnamed;

/** Static helpers (text building, more added where callers need them). */
public final class FloatHashing {
    private FloatHashing() {
    }

    /** prefix + value + suffix. */
    public static String formatPrice(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }
}
