package unnamed;

import java.util.Iterator;

/** The ints start until end (exclusive) whose iterator exposes hasNext as a field. */
public final class IndexRange implements Iterable<Integer> {
    public final int start;
    public final int end;

    public IndexRange(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public static IndexRange until(int start, int end) {
        return new IndexRange(start, end);
    }

    public int size() {
        return Math.max(0, end - start);
    }

    @Override
    public IndexRangeIterator iterator() {
        return new IndexRangeIterator(start, end);
    }
}
