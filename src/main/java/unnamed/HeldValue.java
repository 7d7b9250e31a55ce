package unnamed;

/**
 * The value a ValueHolder3 holds (no member is read).
 */
public interface HeldValue {
}
