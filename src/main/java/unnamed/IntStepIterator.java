/*
 * Walks an int progression from first toward last by step, returning last as the final value and
 * then reporting no more.
 */
package unnamed;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

/** Iterator of an IntSteps with a public hasMore flag. */
public final class IntStepIterator extends IntIterator {
    private final int step;
    private final int last;
    public boolean hasMore;
    private int next;

    public IntStepIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        // A wrong direction gives an empty walk, e.g. first 5, last 1, step 1 sets hasMore false.
        this.hasMore = step > 0 ? first <= last : first >= last;
        this.next = this.hasMore ? first : last;
    }

    @Override
    public boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public int nextInt() {
        int value = this.next;
        // On an empty walk next starts at last, so the first nextInt throws at once.
        if (value == this.last) {
            if (!this.hasMore) {
                throw new NoSuchElementException();
            }
            this.hasMore = false;
        } else {
            this.next += this.step;
        }
        return value;
    }
}
