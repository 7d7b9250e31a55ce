package unnamed;

/** Holder of the slider defaults (a). */
public final class lm0 {
    private lm0() {
    }

    public static final km0 a = new km0();
}
