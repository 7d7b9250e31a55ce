package unnamed;

/** A one-argument function value (invoke named g) as ActionRunner kind 1 calls it. */
public interface yy extends hz0 {
}
