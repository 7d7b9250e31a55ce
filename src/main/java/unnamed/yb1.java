package unnamed;

/** A holder of a callback (d, a Function0 as fz0). */
public class yb1 {
    public Object d;
}
