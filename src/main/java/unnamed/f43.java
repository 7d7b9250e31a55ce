package unnamed;

/** Semantics actions: b the click action key. */
public final class f43 {
    private f43() {
    }

    public static final t43 b = new t43("OnClick");
}
