/*
 * A corner size given as a percent of the shape. a() scales e83.c of the packed shape size by size
 * / 100, and equality, hashing and toString use only the percent.
 */
package unnamed;

public final class PercentCorner implements gd0 {
   public final float size;
   public PercentCorner(float size) {
      this.size = size;
      // 0 and 100 pass; values below 0 or above 100 are reported to da1.a with the range message.
      if (size < 0.0F || size > 100.0F)
         da1.a("The percent should be in the range of [0, 100]");
   }
   @Override
   public final float a(long shapeSize, ji0 density) {
      // For example, 25 percent with e83.c returning 200 gives 0.25 × 200 = 50. The density
      // argument is not used.
      return this.size / 100.0F * e83.c(shapeSize);
   }
   public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof PercentCorner)) return false;
      return Float.compare(this.size, ((PercentCorner)other).size) == 0;
   }
   public final int hashCode() {
      return Float.hashCode(this.size);
   }
   public final String toString() {
      return "CornerSize(size = " + this.size + "%)";
   }
}
