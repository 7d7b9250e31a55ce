/*
 * Iterates a long arithmetic progression from start toward last by step, in either direction,
 * returning boxed Longs; remove is refused.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LongRangeIterator implements Iterator, IteratorHolder {
    public final long step;
    public final long last;
    public boolean hasRemaining;
    public long nextValue;

    public LongRangeIterator(long start, long last, long step) {
        this.step = step;
        this.last = last;
        // A range that runs away from last in the direction of step starts empty, and nextValue is
        // then parked on last.
        boolean valid = step > 0 ? (start <= last) : (start >= last);
        this.hasRemaining = valid;
        this.nextValue = valid ? start : last;
    }

    @Override
    public final boolean hasNext() {
        return this.hasRemaining;
    }

    @Override
    public final Object next() {
        long current = this.nextValue;
        // Iteration stops only when nextValue equals last exactly, so last must be reachable from
        // start by whole steps. For example, start 1, last 7, step 3 yields 1, 4, 7, and one more
        // next throws.
        if (current == last) {
            if (this.hasRemaining) {
                this.hasRemaining = false;
            } else {
                throw new NoSuchElementException();
            }
        } else {
            this.nextValue = current + step;
        }
        return current;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
