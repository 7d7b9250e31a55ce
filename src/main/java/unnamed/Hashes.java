package unnamed;

/** Hash folding step of generated hashCode methods. */
public final class Hashes {
    private Hashes() {
    }

    /** (acc + hash(value)) * multiplier. */
    public static int combineIntHash(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }
}
