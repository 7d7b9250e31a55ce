package unnamed;

/** A lazy item's key and the index it was last found at (TaggedFunction2 kind 8). */
public final class ItemKeyHolder {
    public final Object key;
    public int lastIndex;

    public ItemKeyHolder(Object key, int lastIndex) {
        this.key = key;
        this.lastIndex = lastIndex;
    }
}
