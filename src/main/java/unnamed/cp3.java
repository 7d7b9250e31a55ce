package unnamed;

/** TextUnit helpers on the packed form (unit type in bits 32-39, the float value in the low 32 bits). */
public final class cp3 {
    private cp3() {
    }

    /** The number of a packed TextUnit (TextUnit.getValue). */
    public static float c(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
