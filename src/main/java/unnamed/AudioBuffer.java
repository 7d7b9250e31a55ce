package unnamed;

/** A merged lambda value constructed with its kind only (SlotInitializer kind 19). */
public final class AudioBuffer {
    public final int kind;

    public AudioBuffer(int kind) {
        this.kind = kind;
    }
}
