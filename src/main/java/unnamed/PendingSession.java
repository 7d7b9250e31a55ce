package unnamed;

/** The session a review opens with: whether text was given, and the session's title. */
public final class PendingSession {
    public final boolean hasText;
    public final String title;

    public PendingSession(boolean hasText, String title) {
        this.hasText = hasText;
        this.title = title;
    }
}
