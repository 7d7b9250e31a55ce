/*
 * Holds one shared default CanvasState, built from the values 1 and 0.
 */
package unnamed;

public abstract class Defaults5 {
    public static final CanvasState defaultInstance = new CanvasState(1, (byte) 0);
}
