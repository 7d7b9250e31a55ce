package unnamed;

/** An item with its position in a list (as kotlin IndexedValue): index, value. */
public final class IndexedItem {
    public final int index;
    public final Object value;

    public IndexedItem(int index, Object value) {
        this.index = index;
        this.value = value;
    }
}
