package unnamed;

/** throwIllegalArgument(message). */
public final class Preconditions {
    private Preconditions() {
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** throw IllegalArgumentException(message) (same as throwIllegalArgument). */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** throw IllegalArgumentException(message) (kotlin require). */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A failed require(): IllegalArgumentException with message. */
    public static void check(String message) {
        throw new IllegalArgumentException(message);
    }
}
