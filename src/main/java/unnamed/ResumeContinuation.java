/*
 * Continuation frame for PracticeViewModel.syncDailyTasks: q stores the resumed value, sets
 * resultState's sign bit and re-enters syncDailyTasks with the owner and this frame, while
 * savedText carries a value across suspension.
 */
package unnamed;

public final class ResumeContinuation extends ab0 {
    public String savedText;
    public Object result;
    public int resultState;
    public final PracticeViewModel owner;

    public ResumeContinuation(PracticeViewModel practiceViewModel, ab0 continuation) {
        super(continuation);
        this.owner = practiceViewModel;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        Object outcome = PracticeViewModel.syncDailyTasks(this.owner, this);
        return outcome;
    }
}
