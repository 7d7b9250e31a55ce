package unnamed;

/** equal(a, b): exact float equality (Float.compare == 0). */
public final class FloatCompare {
    private FloatCompare() {
    }

    public static boolean equal(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
