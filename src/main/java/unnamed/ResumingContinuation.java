/*
 * Continuation for AudioPrefetcher.runWithRefCount. On resumption it stores the result and sets
 * the top bit of stateBits while keeping the lower bits. It then calls runWithRefCount again with
 * two null arguments and itself as the third.
 */
package unnamed;

public final class ResumingContinuation extends ContinuationWithState {
   public final AudioPrefetcher delegate;
   public CallStateHolder callState;
   public ScopeHolder2 scope2;
   public Object result;
   public int stateBits;

   public ResumingContinuation(AudioPrefetcher delegate, ContinuationWithState continuation) {
      super(continuation);
      this.delegate = delegate;
   }

   @Override
   public final Object resumeWith(Object result) {
      this.result = result;
      this.stateBits |= Integer.MIN_VALUE;
      return this.delegate.runWithRefCount(null, null, this);
   }
}
