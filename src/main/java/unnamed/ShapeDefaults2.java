/*
 * Corner shape factory. The default uses 50-percent corners on all four sides, and cornerShape
 * gives four equal corners of a fixed size.
 */
package unnamed;

public abstract class ShapeDefaults2 {
    public static final CornerShape defaultShape;

    static {
        PercentCorner halfCorner = new PercentCorner(50);
        defaultShape = new CornerShape(halfCorner, halfCorner, halfCorner, halfCorner);
    }

    public static final CornerShape cornerShape(float size) {
        DpCorner corner = new DpCorner(size);
        return new CornerShape(corner, corner, corner, corner);
    }
}
