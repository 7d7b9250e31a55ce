package unnamed;

/** Static text formatting helpers. */
public final class TextFormat {
    private TextFormat() {
    }

    /** prefix + number + suffix. */
    public static String wrapNumber(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }
}
