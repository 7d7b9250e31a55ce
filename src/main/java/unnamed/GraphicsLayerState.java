/*
 * Mutable set of layer transform values with neutral defaults: unit scale, zero translation and
 * pivot, camera distance 8 and a centered transform origin.
 */
package unnamed;

public final class GraphicsLayerState {
    public long transformOrigin;
    public float translationX;
    public float translationY;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float cameraDistance = 8.0f;
    public float pivotX;
    public float pivotY;

    public GraphicsLayerState() {
        int i = TransformOrigins.INIT_MARKER;
        this.transformOrigin = TransformOrigins.CENTER;
    }
}
