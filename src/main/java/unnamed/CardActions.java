package unnamed;

/** Click handling of a JSON card (ComposeContentLambda case 3): open(card) when the card is tapped. */
public interface CardActions {
    void open(org.json.JSONObject card);
}
