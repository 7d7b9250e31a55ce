package unnamed;

/** A pair of floats packed in one long (first value in the high 32 bits), as Compose packs an Offset. */
public final class FloatPair {
    public final long packed;

    public FloatPair(long packed) {
        this.packed = packed;
    }
}
