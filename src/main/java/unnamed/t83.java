package unnamed;

/** Slot-table group helpers. */
public final class t83 {
    private t83() {
    }

    /** The data start of a group (its fifth int). */
    public static int b(int[] groups, int group) {
        return groups[group * 5 + 4];
    }
}
