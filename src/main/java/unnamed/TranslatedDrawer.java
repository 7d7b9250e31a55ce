package unnamed;

public final class TranslatedDrawer implements ValueKey {
    public final float size;
    public final OutlineSource style;
    public final long color;

    public TranslatedDrawer(float f, OutlineSource outlineSource, long j) {
        this.size = f;
        this.style = outlineSource;
        this.color = j;
    }

    /**
     * Draws the content first, then the outline shifted by half the stroke size.
     */
    @Override
    public final Object invoke(Object obj) {
        DrawingScope drawingScope = (DrawingScope) obj;
        drawingScope.drawContent();
        float f = this.size / 2;
        ey canvasDrawScope = drawingScope.canvasScope;
        ((Notifier) canvasDrawScope.b.b).translate(f, f);
        try {
            DrawHelpers.drawShape(drawingScope, this.style.outline, this.color, 0.0f, new PaintSpec(this.size, 0.0f, 0, 0, 30), 52);
        } finally {
            Notifier notifier = (Notifier) canvasDrawScope.b.b;
            float f2 = -f;
            notifier.translate(f2, f2);
        }
        return nv3.a;
    }
}
