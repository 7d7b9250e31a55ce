/*
 * Implements Callback with an empty class body.
 */
package unnamed;

public final class NoOpImpl implements Callback {
}
