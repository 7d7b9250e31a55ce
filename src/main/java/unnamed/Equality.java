package unnamed;

/** Static holder: same(a, b) = a equals b (nulls equal). */
public final class Equality {
    private Equality() {
    }

    public static boolean same(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
