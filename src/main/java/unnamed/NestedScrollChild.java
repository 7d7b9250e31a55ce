/*
 * Takes a scroll delta together with consumed and unconsumed arrays; the offset defaults to 0.
 */
package unnamed;

public interface NestedScrollChild {
    void consumeScroll(int delta, MeasureScope scope, int[] consumed, int[] unconsumed);

    default float getScrollOffset() {
        return 0;
    }
}
