package unnamed;

/** Bounds handed to sl3.k: the packed position they start at. */
public class qe1 {
    public long position;
}
