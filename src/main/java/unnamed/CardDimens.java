package unnamed;

/** Card dimensions (dp): horizontal padding of a card's content. */
public final class CardDimens {
    public static final float horizontalPadding = 16;

    private CardDimens() {
    }

    /** (ContentCardsKt) corner radius of a card's cover image and of the card itself (chosen). */
    public static final float IMAGE_CORNER = 8;
    public static final float CARD_CORNER = 16;
}
