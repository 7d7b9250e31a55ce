package unnamed;

/** Type returned by AppHelpers.unusedPlaceholderGuard (always null; no members are called). */
public final class ib2Holder {
    private ib2Holder() {
    }
}
