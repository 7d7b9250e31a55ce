/*
 * Continuation for MutexTask.execute that keeps a collector and a result across suspension. Each
 * resume stores the value, sets the sign bit of label and calls execute again with itself.
 */
package unnamed;

public final class SuspendingContinuation extends ScopedTask {
   public Object result;
   public MutexHolder collector;
   public Object resumeValue;
   public int label;
   public final MutexTask owner;

   public SuspendingContinuation(MutexTask owner, ScopedTask completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object resumeValue) {
      this.resumeValue = resumeValue;
      this.label |= Integer.MIN_VALUE;
      return this.owner.execute(this);
   }
}
