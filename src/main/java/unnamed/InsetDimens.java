package unnamed;

/** TOP: extra top inset (dp) under the top bar; value chosen. */
public final class InsetDimens {
    public static final float TOP = 8;

    private InsetDimens() {
    }
}
