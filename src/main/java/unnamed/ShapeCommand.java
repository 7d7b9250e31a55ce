/*
 * An immutable record of one rounded-rectangle draw: brush, corner radius, inset, stroke width,
 * position, size and stroke style. The constructor only stores the values; nothing is drawn here.
 */
package unnamed;

/** Draws a rounded-rectangle border (fill when the stroke covers it). */
public final class ShapeCommand {
    public final boolean fill;
    public final SolidBrush brush;
    public final long cornerRadius;
    public final float inset;
    public final float strokeWidth;
    public final long topLeft;
    public final long size;
    /**
     * Width, miter, cap and join come from this style.
     */
    public final ShapeStyle2 stroke;

    public ShapeCommand(boolean fill, SolidBrush brush, long cornerRadius, float inset, float strokeWidth, long topLeft, long size, ShapeStyle2 stroke) {
        this.fill = fill;
        this.brush = brush;
        this.cornerRadius = cornerRadius;
        this.inset = inset;
        this.strokeWidth = strokeWidth;
        this.topLeft = topLeft;
        this.size = size;
        this.stroke = stroke;
    }
}
