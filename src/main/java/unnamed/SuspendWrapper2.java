/*
 * Resuming stores the result, sets the sign bit of label, and calls
 * SpeakingProjectRepository.handleError again with null and this object.
 */
package unnamed;

public final class SuspendWrapper2 extends ab0 {
   public Object result;
   public int label;
   public final SpeakingProjectRepository owner;
   public SuspendWrapper2(SpeakingProjectRepository owner, za0 completion) {
      super(completion);
      this.owner = owner;
   }
   @Override
   public final Object q(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.handleError(null, this);
   }
}
