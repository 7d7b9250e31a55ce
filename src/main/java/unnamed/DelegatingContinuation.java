/*
 * Holds the state of a suspended call to SuspendFunction.invoke. q records the resumed result,
 * sets the top bit of label and calls invoke again with this object as its continuation. callback
 * is carried here between suspensions.
 */
package unnamed;

public final class DelegatingContinuation extends ab0 {

    public hz0 callback;

    public Object result;

    public int label;

    public final SuspendFunction function;

    public DelegatingContinuation(SuspendFunction suspendFunction, za0 continuation) {
        super(continuation);
        this.function = suspendFunction;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.function.invoke(null, this);
    }
}
