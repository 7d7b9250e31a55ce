/*
 * Immutable group of four colors held as longs. Two sets are equal only when primary, secondary,
 * tertiary and surface each pass Color2.colorEquals.
 */
package unnamed;

public final class ColorSet {
   public final long primary;
   public final long secondary;
   public final long tertiary;
   public final long surface;

   public ColorSet(long primary, long secondary, long tertiary, long surface) {
      this.primary = primary;
      this.secondary = secondary;
      this.tertiary = tertiary;
      this.surface = surface;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if(this == other) {
         return result;
      } else if(other != null && other instanceof ColorSet) {
         ColorSet that = (ColorSet)other;
         // Fields are checked in declaration order and the first mismatch settles the result. A
         // null or non-ColorSet argument has already returned false above.
         if(!Color2.colorEquals(this.primary, that.primary)) {
            result = false;
         } else if(!Color2.colorEquals(this.secondary, that.secondary)) {
            return false;
         } else if(!Color2.colorEquals(this.tertiary, that.tertiary)) {
            return false;
         } else if(!Color2.colorEquals(this.surface, that.surface)) {
            return false;
         }

         return result;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      int seed = Color2.seed;
      // Primary's hash times 31 is folded with secondary and then tertiary through
      // StatusCodes.combineLongHash using factor 31, and surface's hash is added last.
      int combined = StatusCodes.combineLongHash(StatusCodes.combineLongHash(Long.hashCode(this.primary) * 31, 31, this.secondary), 31, this.tertiary);
      return Long.hashCode(this.surface) + combined;
   }
}
