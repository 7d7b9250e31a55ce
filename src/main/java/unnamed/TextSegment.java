package unnamed;

/** A range [start, end) of a text that belongs to the segment with the given id. */
public final class TextSegment {
    public final int start;
    public final int end;
    public final long id;

    public TextSegment(int start, int end, long id) {
        this.start = start;
        this.end = end;
        this.id = id;
    }
}
