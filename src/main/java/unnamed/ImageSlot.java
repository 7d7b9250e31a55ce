/*
 * Mutable holder grouping a recorder, a bitmap, a timestamp, a sequence number and a canvas
 * source.
 */
package unnamed;

public final class ImageSlot {

    public final CanvasRecorder lock = new CanvasRecorder();
    public BitmapData bitmap;
    public long timestamp = 0;
    public int sequence = 0;
    public AndroidCanvasWrapper source;
}
