package unnamed;

/** A canvas drawing into a bitmap. */
public class AndroidCanvasWrapper extends ComposeCanvas {
    public AndroidCanvasWrapper(android.graphics.Bitmap bitmap) {
        super(new android.graphics.Canvas(bitmap));
    }
}
