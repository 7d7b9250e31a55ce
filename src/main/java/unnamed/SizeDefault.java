package unnamed;

/**
 * A size default as DpSizeUtils builds it: a kind, an index and a value (no member is read).
 */
public final class SizeDefault {
    public final int kind;
    public final int index;
    public final Object value;

    public SizeDefault(int kind, int index, Object value) {
        this.kind = kind;
        this.index = index;
        this.value = value;
    }
}
