/*
 * Ellipse shape element with a center and a radius length on each axis; o() names it "ellipse".
 */
package unnamed;

public final class EllipseShape extends ShapeElement {
    public CssLength centerX;
    public CssLength centerY;
    public CssLength radiusX;
    public CssLength radiusY;

    @Override
    public final String o() {
        return "ellipse";
    }
}
