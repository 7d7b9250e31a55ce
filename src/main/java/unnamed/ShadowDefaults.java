package unnamed;

/** Default shadow colour of graphics layers (DefaultShadowColor = Black), packed. */
public final class ShadowDefaults {
    public static final long color = 0xFF000000L << 32;

    private ShadowDefaults() {
    }
}
