package unnamed;

/** Companion of the packed long values (read only for its class initialisation). */
public final class LongWrapper {
    public static int companionMarker;

    private LongWrapper() {
    }
}
