/*
 * A value type holding the point (lineX, lineY), which passes 3 to its mc2 base and is compared
 * and hashed by its two coordinates.
 */
package unnamed;

public final class LineTo extends mc2 {
   public final float lineX; public final float lineY;
   public LineTo(float x, float y) {
      super(3);
      this.lineX = x; this.lineY = y;
   }
   public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof LineTo)) return false;
      // Float.compare makes NaN equal to NaN and keeps 0.0 and -0.0 apart.
      return Float.compare(this.lineX, ((LineTo)other).lineX) == 0 && Float.compare(this.lineY, ((LineTo)other).lineY) == 0;
   }
   public final int hashCode() {
      // Equals hash(x) * 31 + hash(y).
      return Float.hashCode(this.lineY) + Float.hashCode(this.lineX) * 31;
   }
   public final String toString() {
      StringBuilder sb = new StringBuilder("LineTo(x=");
      sb.append(this.lineX).append(", y=");
      return StringUtils2.appendFloatAndClose(sb, this.lineY, ')');
   }
}
