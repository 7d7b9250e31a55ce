package unnamed;

/**
 * kind 0 clips the content to the path. Any other kind draws the content, then the path on top in
 * the default colour.
 */
public final class LayerDrawer implements Function1 {
    public final int kind;
    public final PathBuilder target;

    public LayerDrawer(PathBuilder target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object object) {
        PathBuilder pathBuilder = this.target;
        switch (this.kind) {
            default: {
                ContentDrawer contentDrawer = (ContentDrawer)object;
                contentDrawer.drawContent();
                long l10 = Color2.DEFAULT_COLOR;
                DrawScope.drawPathDefault(contentDrawer, pathBuilder, l10, 0.0f, null, 28);
                break;
            }
            case 0: {
                ContentDrawer contentDrawer = (ContentDrawer)object;
                LayoutScope2 drawContext = contentDrawer.canvasScope.drawContext;
                // Size is read before clipping so that restore gets the same value the state was
                // saved with.
                long l10 = drawContext.getSize();
                drawContext.getCanvas().save();
                // The canvas is restored in finally, so the clip does not remain if drawContent
                // throws.
                try {
                    ((DeferredActionRunner)drawContext.transform).clipPath(pathBuilder);
                    contentDrawer.drawContent();
                }
                finally {
                    StringUtils2.restore(drawContext, l10);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
