/*
 * Exposes a default size of 200 that is assigned during static initialization.
 */
package unnamed;

public abstract class SizeConstants {
   public static final float defaultSize;

   static {
      CommonUtils.packFloats(16, 8);
      defaultSize = 200.0F;
   }
}
