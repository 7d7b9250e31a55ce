package unnamed;

/**
 * Corner shape that draws a rounded corner as an arc followed by a straight line.
 */
public final class SineArcPath extends CommonUtils {
    @Override
    public final void buildCornerPath(PathBuilder path, float f, float f2) {
        // The radius is the product of the two inputs; f = 100 and f2 = 0.2 give a radius of 20.
        float f3 = f2 * f;
        path.beginArc(f3, 180.0f, 90.0f);
        double sin = Math.sin(Math.toRadians(90.0f));
        double radius = f3;
        // Since sin 90° is 1 and sin 0° is 0, the line ends at (radius, 0), for example (20, 0).
        path.lineTo((float) (sin * radius), (float) (Math.sin(Math.toRadians(0.0f)) * radius));
    }

    public SineArcPath() {
        super(0);
    }
}
