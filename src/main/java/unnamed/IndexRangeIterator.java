/*
 * Walks the ints from start until end, updating hasNext after each step.
 */
package unnamed;

import java.util.Iterator;

/** Iterates start until end; hasNext is a field, nextInt() the primitive step. */
public final class IndexRangeIterator implements Iterator<Integer> {
    public boolean hasNext;
    private int next;
    private final int end;

    public IndexRangeIterator(int start, int end) {
        this.next = start;
        this.end = end;
        this.hasNext = start < end;
    }

    public int nextInt() {
        int value = next;
        next++;
        // For start 2 and end 4, the calls return 2 and then 3, and hasNext turns false after 3.
        // When start >= end, hasNext is false from construction.
        hasNext = next < end;
        return value;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}
