package unnamed;

/** Card dimensions (dp): horizontal padding of a card's content. */
public final class CardDimens {
    public static final float horizontalPadding = 16;

    private CardDimens() {
    }
}
