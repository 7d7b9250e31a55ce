package unnamed;

/** An outline given by a rounded rectangle. */
public final class RectLayoutHelper extends ShapeOutline {
    public final FontRequestHolder roundRect;

    public RectLayoutHelper(FontRequestHolder roundRect) {
        this.roundRect = roundRect;
    }
}
