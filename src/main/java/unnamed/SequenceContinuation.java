/*
 * Continuation for AudioPlayer.runSequence: when resumed, it records the result, sets the top bit
 * of stateFlags, and re-enters runSequence with a null player, 0 and itself.
 */
package unnamed;

public final class SequenceContinuation extends ScopedTask {
   public int label;
   public Object result;
   public int stateFlags;
   public AudioPlayer sequenceHelper;

   public SequenceContinuation(Continuation2 completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.stateFlags |= Integer.MIN_VALUE;
      return AudioPlayer.runSequence((AudioPlayer)null, 0, this);
   }
}
