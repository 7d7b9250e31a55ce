package unnamed;

/** An int holder (SlotInitializer kind 9). */
public final class IndexHolder {
    public int value;

    public IndexHolder(int value) {
        this.value = value;
    }
}
