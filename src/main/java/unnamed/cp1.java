package unnamed;

/** The groups of a match; group 0 is the whole match. */
public final class cp1 {
    private final ap1[] groups;

    public cp1(ap1[] groups) {
        this.groups = groups;
    }

    /** Group index, or null when it did not take part in the match. */
    public ap1 b(int index) {
        return index >= 0 && index < this.groups.length ? this.groups[index] : null;
    }

    public int size() {
        return this.groups.length;
    }
}
