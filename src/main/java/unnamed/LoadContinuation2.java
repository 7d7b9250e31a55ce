/*
 * Continuation for SummaryHolder.loadSummary. Its fields keep that function's local values between
 * suspensions.
 */
package unnamed;

public final class LoadContinuation2 extends Continuation {
    public final SummaryHolder owner;
    public long length;
    public long offset;
    public int label;
    public Object argument;
    public double accumulator;

    public LoadContinuation2(SummaryHolder owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.argument = obj;
        // Setting the sign bit of label tells loadSummary it is being resumed, so it reuses this
        // object instead of creating a new continuation.
        this.label |= Integer.MIN_VALUE;
        return SummaryHolder.loadSummary(this.owner, this);
    }
}
