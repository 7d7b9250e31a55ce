package unnamed;

/** require(...) failures: a(message) throws IllegalArgumentException (e.g. a non-positive weight). */
public final class y91 {
    private y91() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
