/*
 * Holds a single float constant, DEFAULT_SIZE, equal to 30.
 */
package unnamed;

public abstract class DimensionConstants {
    public static final float DEFAULT_SIZE = 30;
}
