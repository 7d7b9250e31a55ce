package unnamed;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;

/** An int progression whose iterator is an IntStepIterator (hasMore field, nextInt()). */
public class IntSteps extends IntProgression {
    public IntSteps(int first, int last, int step) {
        super(first, last, step);
    }

    @Override
    public IntIterator iterator() {
        return new IntStepIterator(getFirst(), getLast(), getStep());
    }
}
