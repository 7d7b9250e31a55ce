package unnamed;

/** An outline given by a rectangle. */
public final class TransformLayoutHelper extends ShapeOutline {
    public final BoundsRect rect;

    public TransformLayoutHelper(BoundsRect rect) {
        this.rect = rect;
    }
}
