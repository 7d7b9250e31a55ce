package unnamed;

/** Dimensions of the list screens (dp). */
public final class LayoutDimens {
    private LayoutDimens() {
    }

    /** Padding below the fixed rows of a list (value chosen). */
    public static float padding = 16.0f;
}
