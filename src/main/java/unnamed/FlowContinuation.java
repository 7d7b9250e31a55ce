/*
 * Resumes a suspended ProgressAnimator.animateReset call: it keeps the incoming result and
 * re-enters animateReset with 0.0f and itself, letting label record where to continue.
 */
package unnamed;

public final class FlowContinuation extends ScopedTask {

    public Object result;
    public final ProgressAnimator animator;
    public int label;

    public FlowContinuation(ProgressAnimator progressAnimator, ScopedTask continuation) {
        super(continuation);
        this.animator = progressAnimator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return ProgressAnimator.animateReset(this.animator, 0.0f, this);
    }
}
