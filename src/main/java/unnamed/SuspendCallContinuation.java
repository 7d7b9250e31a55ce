/*
 * Continuation state for ChatViewModel.sendAttempt: the fields keep intermediate values across
 * suspension points, and labelState records where to resume.
 */
package unnamed;

public final class SuspendCallContinuation extends ContinuationImpl {
    public Object firstResult;
    public Object fourthResult;
    public Object fifthResult;
    public Object lastResult;
    public int labelState;
    public final ChatViewModel owner;
    public Object secondResult;
    public Object thirdResult;
    public String tag;
    public String name;

    public SuspendCallContinuation(ChatViewModel chatViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = chatViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        // Setting the sign bit marks the label as a resumption, so sendAttempt continues from the
        // saved state rather than starting a new call.
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.sendAttempt(null, null, null, null, null, null, this);
    }
}
