package unnamed;

/** A packed position value (a). */
public final class fb1 {
    public final long a;

    public fb1(long packed) {
        this.a = packed;
    }
}
