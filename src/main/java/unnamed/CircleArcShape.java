/*
 * Adds one rounded corner to an ArcPathBuilder. The radius is f2 * f, and the quarter arc starts
 * at 180 degrees and sweeps 90 degrees inside a box from 0 to twice the radius.
 */
package unnamed;

public final class CircleArcShape extends CommonUtils {
    public CircleArcShape() {
        super(0);
    }

    @Override
    public final void drawCorner(ArcPathBuilder arcPathBuilder, float f, float f2) {
        float f3 = f2 * f;
        arcPathBuilder.startArc(f3, 180.0f, 90.0f);
        float diameter = f3 * 2.0f;
        ArcShape arcShape = new ArcShape(0.0f, 0.0f, diameter, diameter);
        arcShape.startAngle = 180.0f;
        arcShape.sweepAngle = 90.0f;
        arcPathBuilder.arcs.add(arcShape);
        ArcShadowDrawer arcShadowDrawer = new ArcShadowDrawer(arcShape);
        arcPathBuilder.sweepTo(180.0f);
        arcPathBuilder.shadows.add(arcShadowDrawer);
        arcPathBuilder.startAngle = 270.0f;
        // For radius r the box centre and the radius are both r, so the 270-degree end point is
        // (r, 0). For r = 10 it is (10, 0), plus float rounding from cos.
        float center = (0.0f + diameter) * 0.5f;
        float radius = (diameter - 0.0f) / 2.0f;
        // End point of the arc at 270 degrees
        double radians = 270.0f;
        arcPathBuilder.endX = (((float) Math.cos(Math.toRadians(radians))) * radius) + center;
        arcPathBuilder.endY = (radius * ((float) Math.sin(Math.toRadians(radians)))) + center;
    }
}
