/*
 * A no-argument Action that stores two flags, an SmsVerifier and an fz0 callback. On invoke it
 * passes them all to UiHelpers2.navigateIfReady and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class NavigateAction extends ClassTarget implements Action {
   public final boolean enabled;
   public final SmsVerifier verifier;
   public final boolean flag;
   public final fz0 action;
   public NavigateAction(boolean enabled, SmsVerifier verifier, boolean flag, fz0 action) {
      // The ClassTarget base receives AppUtils.class and two fixed strings besides the zeros; all
      // the work happens in invoke.
      super(0, AppUtils.class, "r3c482346f375027677fa8a0d6830a32714d4f13f9e94c2d9e215e0ac205ad4e5", "ra0b1e1b13c4f9785de8d05bfcc1c306487d966fb7756a8536d626b85920f6e7d", 0);
      this.enabled = enabled; this.verifier = verifier; this.flag = flag; this.action = action;
   }
   @Override
   public final Object invoke() {
      SmsVerifier verifier = this.verifier;
      boolean flag = this.flag;
      fz0 action = this.action;
      UiHelpers2.navigateIfReady(this.enabled, verifier, flag, action);
      return Unit.INSTANCE;
   }
}
