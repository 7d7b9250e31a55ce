package unnamed;

public abstract class FloatDefaults {
    public static final float defaultWidth;
    public static final float defaultBorderWidth;

    static {
        defaultWidth = 4.0f;
        // Assigned after defaultWidth, so the border width always equals it.
        defaultBorderWidth = defaultWidth;
    }
}
