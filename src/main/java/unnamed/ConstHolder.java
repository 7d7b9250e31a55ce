/*
 * Holds the constant ZERO; class initialisation also builds a Sentinel(0) and discards it.
 */
package unnamed;

public abstract class ConstHolder {
    public static final int ZERO;

    static {
        ZERO = 0;
        new Sentinel(0);
    }
}
