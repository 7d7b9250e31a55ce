/*
 * Receives list notifications through two calls: reset, and update with an index and its value.
 */
package unnamed;

public interface ListListener {
    void reset();

    void update(int index, Object value);
}
