package unnamed;

/** Holds the running job of a session (s; cancelled and cleared when a request completes). */
public class SessionHolder {
    public pp3 s;
}
