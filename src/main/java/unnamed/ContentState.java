package unnamed;

/** What a list screen shows instead of its items; the order is relied on (0 and 3 loading, 1 error, 2 empty). */
public enum ContentState {
    LOADING,
    ERROR,
    EMPTY,
    CONTENT
}
