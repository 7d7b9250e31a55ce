package unnamed;

/** card = the cards' rounded shape (CornerSizes.card). */
public final class ShapeTokens {
    public static final ShapeToken card = new ShapeToken(ComposeBridge.roundedShape(CornerSizes.card));

    private ShapeTokens() {
    }
}
