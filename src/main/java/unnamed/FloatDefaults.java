package unnamed;

public abstract class FloatDefaults {
    public static final float defaultWidth;
    public static final float defaultBorderWidth;

    static {
        defaultWidth = 4.0f;
        // Assigned after defaultWidth, so the border width always equals it.
        defaultBorderWidth = defaultWidth;
    }

    /** A float read only for its holder by ActionDispatcher4's kind 1 predicate (no use of its value). */
    public static final float value = 0.0f;
}
