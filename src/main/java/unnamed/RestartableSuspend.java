package unnamed;

/**
 * Lets PracticeViewModel.load resume after a suspension by storing the result and re-entering load
 * with itself.
 */
public final class RestartableSuspend extends ContinuationImpl {

    public final PracticeViewModel owner;
    public Object result;
    public int label;
    public Job2 job;

    public RestartableSuspend(PracticeViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit; label 1 becomes 0x80000001, and the low bits stay intact.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
