package unnamed;

/** throwIllegalArgumentException(message) (the require() failure of an inlined check). */
public final class InlineMarker {
    private InlineMarker() {
    }

    public static void throwIllegalArgumentException(String message) {
        throw new IllegalArgumentException(message);
    }
}
