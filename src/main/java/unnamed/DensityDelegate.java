/*
 * Wraps another LayoutHost so that every density, font-scale and unit conversion, and the
 * look-ahead flag, come from the delegate. The layout direction is replaced by the one given at
 * construction. Only layout does its own work: it validates and clamps the requested size, then
 * builds a FixedLayoutResult directly rather than asking the delegate.
 */
package unnamed;

import java.util.Map;

public final class DensityDelegate implements RequestFactory, LayoutHost {
   public final LayoutHost delegate;
   /**
    * Returned by getLayoutDirection in place of whatever direction the delegate reports.
    */
   public final Direction layoutDirection;

   public DensityDelegate(LayoutHost delegate, Direction layoutDirection) {
      this.delegate = delegate;
      this.layoutDirection = layoutDirection;
   }

   @Override
   public final long toSp(float value) {
      return this.delegate.toSp(value);
   }

   @Override
   public final long pxToSp(float value) {
      return this.delegate.pxToSp(value);
   }

   @Override
   public final long toSize(long value) {
      return this.delegate.toSize(value);
   }

   @Override
   public final float toPx(float value) {
      return this.delegate.toPx(value);
   }

   @Override
   public final float intToDp(int value) {
      return this.delegate.intToDp(value);
   }

   @Override
   public final float pxToDp(float value) {
      return this.delegate.pxToDp(value);
   }

   @Override
   public final int roundSpToPx(long value) {
      return this.delegate.roundSpToPx(value);
   }

   @Override
   public final float spToDp(long value) {
      return this.delegate.spToDp(value);
   }

   @Override
   public final LayoutResult layout(int width, int height, Map alignmentLines, UnaryFunction placementBlock, UnaryFunction rulersBlock) {
      // Negative sizes are clamped to 0 rather than rejected, so layout(-5, 10, ...) produces a 0
      // x 10 result.
      if (width < 0) {
         width = 0;
      }
      if (height < 0) {
         height = 0;
      }
      // Any bit set above the low 24 means the dimension exceeds 16777215. For example, 16777216
      // is 0x1000000 and is reported through Checks.throwIllegalArgument, while 16777215 passes.
      if ((width & ~0xFFFFFF) != 0 || (~0xFFFFFF & height) != 0) {
         Checks.throwIllegalArgument("Size(" + width + " x " + height + ") is out of range. Each dimension must be between 0 and 16777215.");
      }
      // The alignment lines and placement block go into the result unchanged.
      return new FixedLayoutResult(width, height, alignmentLines, placementBlock);
   }

   @Override
   public final float getDensity() {
      return this.delegate.getDensity();
   }

   @Override
   public final int roundToPx(float value) {
      return this.delegate.roundToPx(value);
   }

   @Override
   public final Direction getLayoutDirection() {
      // Apart from layout, this is the only member that does not forward to the delegate.
      return this.layoutDirection;
   }

   @Override
   public final long toDpSize(long value) {
      return this.delegate.toDpSize(value);
   }

   @Override
   public final float getFontScale() {
      return this.delegate.getFontScale();
   }

   @Override
   public final float spToPx(long value) {
      return this.delegate.spToPx(value);
   }

   @Override
   public final boolean isLookingAhead() {
      return this.delegate.isLookingAhead();
   }

   @Override
   public final long intToSp(int value) {
      return this.delegate.intToSp(value);
   }
}
