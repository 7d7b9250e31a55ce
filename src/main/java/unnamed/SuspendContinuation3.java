/*
 * Continuation that resumes SessionPresenter.process. invokeSuspend stores the incoming result in
 * resumeValue, sets the sign bit of labelBits, and calls process with owner, six nulls and itself.
 * Only owner is set at construction.
 */
package unnamed;

public final class SuspendContinuation3 extends BaseContinuation {
   public SessionPresenter presenter;
   public FlowSource flow;
   public CallScope scope;
   public JobHandle job;
   public Object heldValue;
   public SyncChannel channel;
   public ResultCallback callback;
   public int index;
   public Object resumeValue;
   public int labelBits;
   public final SessionPresenter owner;

   public SuspendContinuation3(SessionPresenter owner, BaseContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.resumeValue = result;
      this.labelBits |= Integer.MIN_VALUE;
      return SessionPresenter.process(this.owner, null, null, null, null, null, null, this);
   }
}
