/*
 * Continuation frame for ScrollDispatcher.dispatch: on resume it stores the delivered result, sets
 * the sign bit of label and calls dispatch(0L, 0L, this) again.
 */
package unnamed;

public final class ResultContinuation3 extends ScopedTask {

    public int label;
    public Object result;

    public ResultContinuation3(ScrollDispatcher scrollDispatcher, ScopedTask scopedTask) {
        super(scopedTask);
        this.dispatcher = scrollDispatcher;
    }

    @Override // unnamed.ScopedTask
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit keeps the low bits of label intact.
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.dispatch(0L, 0L, this);
    }

    public final ScrollDispatcher dispatcher;
}
