package unnamed;

/** A session's title. */
public class SessionInfo {
    public String title;
}
