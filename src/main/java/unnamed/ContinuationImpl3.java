/*
 * Resuming stores the result, sets the sign bit of label, and calls PhoneAuthClient.verifyCode
 * again with null arguments and this object as the last argument.
 */
package unnamed;

public final class ContinuationImpl3 extends ab0 {
   public Object result;
   public int label;
   public final PhoneAuthClient owner;
   public ContinuationImpl3(PhoneAuthClient owner, ab0 completion) {
      super(completion);
      this.owner = owner;
   }
   @Override
   public final Object q(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.verifyCode(null, null, null, null, this);
   }
}
