package unnamed;

/** A border's cached path, bitmap, canvas and draw scope. */
public class CacheHolder {
    public OutlinePath cachedPath;
    public BitmapHolder image;
    public AndroidCanvasWrapper canvas;
    public CachedDrawScope drawScope;
}
