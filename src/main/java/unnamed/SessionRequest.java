package unnamed;

/** A request waiting on a session: b is the continuation resumed once. */
public class SessionRequest {
    public id1 b;
}
