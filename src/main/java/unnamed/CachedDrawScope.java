package unnamed;

/** The border cache's own draw scope: its draw context and parameters. */
public class CachedDrawScope extends DrawingScope {
    public final LayoutScope2 drawContext = new LayoutScope2();
    public final CanvasParams drawParams = new CanvasParams();

    @Override
    public long getSize() {
        return drawParams.size;
    }
}
