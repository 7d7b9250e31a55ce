package unnamed;

/** A cache-draw request (DispatchFunction4 kinds 7, 10): density, the draw scope, and draw(command) giving the result. */
public class DrawRequest implements DensityScope {
    public final float density;
    public final DrawingScope drawScope;

    public DrawRequest(float density, DrawingScope drawScope) {
        this.density = density;
        this.drawScope = drawScope;
    }

    public float getDensity() {
        return density;
    }

    @Override
    public int toPx(float dp) {
        return Math.round(dp * density);
    }

    /** The command as the draw result. */
    public Object draw(Object command) {
        return command;
    }
}
