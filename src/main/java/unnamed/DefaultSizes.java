/*
 * Static constants: zero flags and a value built by ConstraintOps.pack from 0, Integer.MAX_VALUE,
 * 0, Integer.MAX_VALUE.
 */
package unnamed;

public abstract class DefaultSizes {
    public static final int DEFAULT_FLAGS;
    public static final long DEFAULT_SIZE;

    static {
        DEFAULT_FLAGS = 0;
        DEFAULT_SIZE = ConstraintOps.pack(0, Integer.MAX_VALUE, 0, Integer.MAX_VALUE);
    }
}
