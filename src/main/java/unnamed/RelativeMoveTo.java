/*
 * Holds a relative move by dx and dy as an immutable value with field-by-field equality.
 */
package unnamed;

public final class RelativeMoveTo extends HorizontalAnchor {
   public final float dx;
   public final float dy;

   public RelativeMoveTo(float dx, float dy) {
      super(3);
      this.dx = dx;
      this.dy = dy;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RelativeMoveTo)) {
         return false;
      } else {
         RelativeMoveTo move = (RelativeMoveTo)other;
         // Float.compare makes two NaN offsets equal and keeps 0.0 apart from -0.0. Float.hashCode
         // follows the same bit-level rule, so hashCode agrees with equals.
         if (Float.compare(this.dx, move.dx) != 0) {
            return false;
         } else {
            return Float.compare(this.dy, move.dy) == 0;
         }
      }
   }

   @Override
   public int hashCode() {
      return Float.hashCode(this.dx) * 31 + Float.hashCode(this.dy);
   }

   @Override
   public String toString() {
      return StringUtils2.k(new StringBuilder("RelativeMoveTo(dx=").append(this.dx).append(", dy="), this.dy, ')');
   }
}
