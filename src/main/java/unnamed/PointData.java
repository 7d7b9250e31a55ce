/*
 * Immutable value that holds two coordinate pairs plus inset, scale and a clip flag. It defines
 * field-by-field equality and a hash that matches it.
 */
package unnamed;

public final class PointData {
   public final boolean clipToBounds;
   public final double inset;
   public final double scale;
   public final double x1;
   public final double x2;
   public final double y1;
   public final double y2;

   // Bits 16, 32 and 64 of the mask select the defaults for inset, scale and clipToBounds.
   public PointData(double x1, double y1, double x2, double y2, double inset, double scale, boolean clipToBounds, int mask) {
      // For example, mask 48 (16 | 32) replaces inset with 0.0 and scale with 1.0 and keeps the
      // given clipToBounds; bits below 16 are not checked here.
      if ((mask & 16) != 0) {
         inset = 0.0D;
      }

      if ((mask & 32) != 0) {
         scale = 1.0D;
      }

      if ((mask & 64) != 0) {
         clipToBounds = false;
      }

      this.x1 = x1;
      this.y1 = y1;
      this.x2 = x2;
      this.y2 = y2;
      this.inset = inset;
      this.scale = scale;
      this.clipToBounds = clipToBounds;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PointData)) {
         return false;
      } else {
         PointData point = (PointData)other;
         // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==,
         // which keeps equals consistent with Double.hashCode.
         if (Double.compare(this.x1, point.x1) != 0) {
            return false;
         } else if (Double.compare(this.y1, point.y1) != 0) {
            return false;
         } else if (Double.compare(this.x2, point.x2) != 0) {
            return false;
         } else if (Double.compare(this.y2, point.y2) != 0) {
            return false;
         } else if (Double.compare(this.inset, point.inset) != 0) {
            return false;
         } else if (Double.compare(this.scale, point.scale) != 0) {
            return false;
         } else {
            return this.clipToBounds == point.clipToBounds;
         }
      }
   }

   public int hashCode() {
      // Folds the fields in the order x1, y1, x2, y2, inset, scale, clipToBounds, multiplying the
      // running value by 31 before adding each next field's hash.
      return Boolean.hashCode(this.clipToBounds) + (Double.hashCode(this.scale) + (Double.hashCode(this.inset) + (Double.hashCode(this.y2) + (Double.hashCode(this.x2) + (Double.hashCode(this.y1) + Double.hashCode(this.x1) * 31) * 31) * 31) * 31) * 31) * 31;
   }
}
