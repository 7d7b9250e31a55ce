package unnamed;

/** A draw context: canvas, packed size, and its canvas state (save/restore). */
public class LayoutScope2 {
    public Object canvas;
    public long size;

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public ComposeCanvas getCanvasState() {
        return (ComposeCanvas) canvas;
    }
}
