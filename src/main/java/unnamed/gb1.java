package unnamed;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;

/** An int progression whose first and last elements are also public fields a and b. */
public class gb1 extends IntProgression {
    public final int a;
    public final int b;

    public gb1(int first, int last, int step) {
        super(first, last, step);
        this.a = getFirst();
        this.b = getLast();
    }

    @Override
    public IntIterator iterator() {
        return new hb1(getFirst(), getLast(), getStep());
    }
}
