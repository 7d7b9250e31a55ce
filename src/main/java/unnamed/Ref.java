package unnamed;

/** A long holder (SlotInitializer kinds 12 and 13). */
public final class Ref {
    public long value;

    public Ref(long value) {
        this.value = value;
    }
}
