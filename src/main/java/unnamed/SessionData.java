package unnamed;

/** The session a JSON card belongs to (ComposeContentLambda case 3, ChatMessagesBuilder): its key. */
public class SessionData {
    public String key;
}
