package unnamed;

/**
 * A source of one long value, read with a().
 */
public interface s22 {
    long a();
}
