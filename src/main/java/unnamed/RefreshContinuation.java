/*
 * Continuation for SubmissionRepository.refreshExclusive. On resume it records the result, sets
 * the sign bit of label and calls refreshExclusive again with itself.
 */
package unnamed;

public final class RefreshContinuation extends ScopedTask {
   public Object result;
   public int label;
   public final SubmissionRepository owner;

   public RefreshContinuation(SubmissionRepository owner, ScopedTask completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.refreshExclusive(this);
   }
}
