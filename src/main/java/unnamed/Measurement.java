package unnamed;

/** A measured packed value (a). */
public class Measurement {
    public long a;
}
