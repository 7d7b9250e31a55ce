package unnamed;

public final class IntKey extends NamedKey {
    /**
     * Separate type over NamedKey; both arguments pass through unchanged.
     */
    public IntKey(int i, String str) {
        super(i, str);
    }
}
