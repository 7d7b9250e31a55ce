package unnamed;

/**
 * Declares nothing beyond what it inherits.
 */
public interface TaggedInterface extends ji0 {
}
