/*
 * Continuation state for a suspending PackageInfoLoader.load call. On each resume it stores the
 * value, flags the label and calls load again with itself, so the loader can continue from the
 * saved label.
 */
package unnamed;

import android.content.pm.PackageManager;

public final class PackageContinuation extends ScopedTask {
   public PackageInfoLoader result;
   public PackageState state;
   public Object resumeValue;
   public int label;
   public final PackageInfoLoader owner;

   public PackageContinuation(PackageInfoLoader owner, ScopedTask completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object resumeValue) throws PackageManager.NameNotFoundException {
      this.resumeValue = resumeValue;
      // Sets the sign bit of label before re-entering load, leaving the lower bits unchanged.
      this.label |= Integer.MIN_VALUE;
      return this.owner.load(null, this);
   }
}
