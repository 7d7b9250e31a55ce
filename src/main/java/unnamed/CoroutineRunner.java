/*
 * The constructor builds scope from lu3.u with this object and the block. d0 hands lu3.C(scope)
 * and Unit to mb3.C, and any Throwable is passed to l via u64.w, then rethrown.
 */
package unnamed;

import kotlin.Unit;

public final class CoroutineRunner extends rh0 {
   public final za0 scope;
   public CoroutineRunner(jd0 parentContext, jz0 block) {
      super(parentContext, false);
      this.scope = lu3.u(this, this, block);
   }
   @Override
   public final void d0() {
      za0 scope = this.scope;
      try {
         mb3.C(lu3.C(scope), Unit.INSTANCE);
      } catch (Throwable e) {
         this.l(u64.w(e));
         throw e;
      }
   }
}
