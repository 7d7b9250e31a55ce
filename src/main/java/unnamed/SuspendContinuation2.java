/*
 * Continuation for PracticeViewModel2.refresh: invokeSuspend stores the resumed result, sets the
 * sign bit of label and calls refresh again, passing this object back in.
 */
package unnamed;

public final class SuspendContinuation2 extends ScopedTask {
    public final PracticeViewModel2 viewModel;
    public Object result;
    public int label;
    public MaterialSelection scratch;

    public SuspendContinuation2(PracticeViewModel2 owner, ScopedTask completion) {
        super((ScopedTask)completion);
        this.viewModel = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.refresh(null, this);
    }
}
