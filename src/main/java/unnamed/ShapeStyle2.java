package unnamed;

/** A stroke style: width, miter, cap, join (0 butt/miter, 1 round, 2 square/bevel), $default mask. */
public final class ShapeStyle2 extends PaintStyle {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    public ShapeStyle2(float width, float miter, int cap, int join, int mask) {
        this.width = width;
        this.miter = (mask & 2) != 0 ? 4.0F : miter;
        this.cap = (mask & 4) != 0 ? 0 : cap;
        this.join = (mask & 8) != 0 ? 0 : join;
    }
}
