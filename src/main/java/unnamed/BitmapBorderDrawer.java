package unnamed;

/** Draws a cached border bitmap at the path bounds (tint optional). */
public final class BitmapBorderDrawer {
    public final BoundsRect bounds;
    public final FileHolder image;
    public final long size;
    public final Object tint;
    public final int kind;

    public BitmapBorderDrawer(BoundsRect bounds, FileHolder image, long size, Object tint, int kind) {
        this.bounds = bounds;
        this.image = image;
        this.size = size;
        this.tint = tint;
        this.kind = kind;
    }
}
