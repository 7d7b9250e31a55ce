package unnamed;

/**
 * A value handed to ValueChangeListener.onChange, old and new together (no member is read).
 */
public interface Handler2 {
}
