/*
 * Holds one shared default vg3 shape, built from tl1(1).
 */
package unnamed;

public abstract class Defaults6 {
    public static final vg3 DEFAULT_SHAPE = new vg3(new tl1(1));
}
