package unnamed;

/** A packed pair of ints or floats in one long (first value in the high 32 bits), as Compose packs sizes and ranges. */
public final class Flags {
    public final long packed;

    public Flags(long packed) {
        this.packed = packed;
    }

    public static boolean matches(long a, long b) {
        return a == b;
    }
}
