package unnamed;

/** Static holder: a(value) tells a near-zero distance. */
public final class xw1 {
    private xw1() {
    }

    /** True when value is near zero (under half a pixel). */
    public static boolean a(float value) {
        return Math.abs(value) < 0.5F;
    }
}
