/*
 * Re-exports nine curve constants from CurveConstants under new names in a single holder.
 */
package unnamed;

public abstract class PercentageConstants {
   public static final CurveSpec fastCurve = CurveConstants.FAST;
   public static final CurveSpec slowCurve = CurveConstants.SLOW;
   public static final CurveSpec mediumCurve = CurveConstants.MEDIUM;
   public static final CurveSpec quickCurve = CurveConstants.QUICK;
   public static final CurveSpec standardCurve = CurveConstants.STANDARD;
   public static final CurveSpec decelerateCurve = CurveConstants.DECELERATE;
   public static final CurveSpec accelerateCurve = CurveConstants.ACCELERATE;
   public static final CurveSpec bounceCurve = CurveConstants.BOUNCE;
   public static final CubicCurveSpec cubicCurve = CurveConstants.CUBIC;

   static {
      // The percent is fixed at 100, which lies inside [0, 100], so illegalArgument is never
      // reached.
      float factor = 100f;
      if(factor < 0f || factor > 100f) {
           ErrorHelper.illegalArgument("The percent should be in the range of [0, 100]");
      }
   }
}
