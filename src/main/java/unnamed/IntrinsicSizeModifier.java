/*
 * Measures content from an intrinsic value that the ValueSource scope computes. When size is Min
 * the scope's clampIndex is used, and otherwise previousIndex; measure and both intrinsic
 * overrides make the same choice. measure passes in the max height of the incoming constraints and
 * returns new constraints pinned to that value. The enforceBounds flag is exposed through
 * isForward.
 */
package unnamed;

public final class IntrinsicSizeModifier extends BaseTimelineAdapter {
   public IntrinsicSize size;
   public boolean enforceBounds;

   @Override
   public final long measure(ValueSource scope, long constraints) {
      int width;
      if (size == IntrinsicSize.Min) {
         width = scope.clampIndex(Constraints.maxHeight(constraints));
      } else {
         width = scope.previousIndex(Constraints.maxHeight(constraints));
      }

      // A negative value from the scope is clamped to 0 before it is used as a size.
      if (width < 0) {
         width = 0;
      }

      if (width < 0) {
         Requirements.throwIllegalArgument("width must be >= 0");
      }

      // The first two bounds are both width, and the rest are 0 and Integer.MAX_VALUE. For
      // example, an intrinsic value of 120 yields (120, 120, 0, MAX_VALUE).
      return ConstraintsFactory.createConstraints(width, width, 0, Integer.MAX_VALUE);
   }

   @Override
   public final boolean isForward() {
      return enforceBounds;
   }

   @Override
   public final int maxIntrinsicWidth(IntrinsicMeasurable measurable, ValueSource scope, int height) {
      // This makes the same Min/other choice as measure, but takes the height argument as it is
      // instead of reading it from constraints.
      if (size == IntrinsicSize.Min) {
         return scope.clampIndex(height);
      }

      return scope.previousIndex(height);
   }

   @Override
   public final int minIntrinsicHeight(IntrinsicMeasurable measurable, ValueSource scope, int height) {
      if (size == IntrinsicSize.Min) {
         return scope.clampIndex(height);
      }

      return scope.previousIndex(height);
   }

   public IntrinsicSizeModifier(int flags) {
      super(flags);
   }
}
