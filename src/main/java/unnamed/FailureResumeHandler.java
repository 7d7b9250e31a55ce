/*
 * On an exception, tries up to twice to hand the stored value to the next result token through
 * owner.j0. Between the two tries it calls continuation.a.e with a new DispatchError(2). If both
 * tries fail, the result of owner.K for the continuation and value is passed to owner.j.
 */
package unnamed;

public final class FailureResumeHandler extends ResumeHandler {
   public final CancellableJob owner;
   public final ContinuationHolder continuation;
   public final ResultToken token;
   public final Object value;

   public FailureResumeHandler(CancellableJob owner, ContinuationHolder continuation, ResultToken token, Object value) {
      this.owner = owner;
      this.continuation = continuation;
      this.token = token;
      this.value = value;
   }

   @Override
   public final void onException(Throwable cause) {
      ResultToken next = CancellableJob.a0(this.token);
      // A null token or a false j0 counts as a failed attempt; success on the first try returns at
      // once.
      if (next == null || !this.owner.j0(this.continuation, next, this.value)) {
         this.continuation.a.e(new DispatchError(2), 2);
         next = CancellableJob.a0(this.token);
         if (next == null || !this.owner.j0(this.continuation, next, this.value)) {
            this.owner.j(this.owner.K(this.continuation, this.value));
         }

      }
   }

   @Override
   public final boolean isCancellable() {
      return false;
   }
}
