/*
 * A callable two-argument function reference that returns the smaller of its arguments after
 * narrowing each to int; INSTANCE is the shared object, built with arity 2.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class IntMinFunction extends ClassTarget implements Function2 {
   public static final IntMinFunction INSTANCE = new IntMinFunction(2, bt1.class, "min", "min(II)I", 1);

   public IntMinFunction(int arity, Class ownerClass, String name, String signature, int flags) {
      super(arity, ownerClass, name, signature, flags);
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // Each argument must be a Number or the cast throws; for example 7L and 3.9 narrow to 7 and
      // 3, which gives 3.
      return Math.min(((Number) first).intValue(), ((Number) second).intValue());
   }
}
