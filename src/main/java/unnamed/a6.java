package unnamed;

/** Anchor helpers. */
public final class a6 {
    private a6() {
    }

    /** Moves from one anchor target to the next (nothing to settle here). */
    public static void a(Object current, Object next) {
    }
}
