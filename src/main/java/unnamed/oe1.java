/*
 * Combines nt1 and yh0, giving c and s empty default bodies.
 */
package unnamed;

public interface oe1 extends nt1, yh0 {
    @Override
    default void c(long value) {
    }

    default void s(qe1 target) {
    }
}
