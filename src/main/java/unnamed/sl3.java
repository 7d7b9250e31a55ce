package unnamed;

/** A positioning target: k(bounds) gives the packed position for the bounds (qe1). */
public class sl3 {
    public long k(qe1 bounds) {
        return bounds == null ? 0L : bounds.position;
    }
}
