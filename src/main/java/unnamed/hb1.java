package unnamed;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

/**
 * Iterator over an int progression (first, last, step): a is the step, b the last element, c
 * whether an element is left, d the next element.
 */
public final class hb1 extends IntIterator {
    public final int a;
    public final int b;
    public boolean c;
    public int d;

    public hb1(int first, int last, int step) {
        this.a = step;
        this.b = last;
        this.c = step > 0 ? first <= last : first >= last;
        this.d = this.c ? first : last;
    }

    @Override
    public boolean hasNext() {
        return this.c;
    }

    @Override
    public int nextInt() {
        int value = this.d;
        if (value == this.b) {
            if (!this.c) {
                throw new NoSuchElementException();
            }
            this.c = false;
        } else {
            this.d += this.a;
        }
        return value;
    }
}
