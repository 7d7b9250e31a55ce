/*
 * Holds one shared float constant whose value is one.
 */
package unnamed;

public abstract class Constants {
    public static final float ONE = 1;
}
