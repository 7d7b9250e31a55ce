/*
 * An immutable range with an item, start, end and tag. Construction reports start greater than end
 * to ba1.a, and copy builds a new range from an old one, a new item, a new end and a bit mask.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TaggedRange {
   public final Object item;
   public final int start; public final int end; public final String tag;
   public TaggedRange(Object item, int start, int end) {
      // The three-argument form fills in an empty string as the tag.
      this(start, end, item, "");
   }
   public TaggedRange(int start, int end, Object item, String tag) {
      this.item = item; this.start = start; this.end = end; this.tag = tag;
      // Equal bounds pass, so (3, 3) is allowed, while (4, 3) is reported.
      if (start > end) ba1.a("Reversed range is not supported");
   }
   // bit 1 of the mask keeps the old item, bit 4 keeps the old end
   public static TaggedRange copy(TaggedRange range, ue item, int end, int mask) {
      // Start and tag always come from the old range. Mask 1 keeps the old item and uses the given
      // end. Mask 5 keeps both and gives a range equal to the old one, and mask 0 takes both given
      // values.
      Object newItem = (mask & 1) != 0 ? range.item : item;
      int start = range.start;
      int newEnd = (mask & 4) != 0 ? range.end : end;
      String tag = range.tag;
      return new TaggedRange(start, newEnd, newItem, tag);
   }
   @Override
   public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof TaggedRange)) return false;
      TaggedRange vr = (TaggedRange) other;
      return Intrinsics.areEqual(this.item, vr.item)
            && this.start == vr.start
            && this.end == vr.end
            && Intrinsics.areEqual(this.tag, vr.tag);
   }
   @Override
   public final int hashCode() {
      // Folds the item hash (0 if null), start and end with multiplier 31 through StatusCodes,
      // then adds the tag's hash.
      return this.tag.hashCode() + StatusCodes.combineIntHash(this.end, StatusCodes.combineIntHash(this.start, (this.item == null ? 0 : this.item.hashCode()) * 31, 31), 31);
   }
   @Override
   public final String toString() {
      // Produces text of the form Range(item=..., start=..., end=..., tag=...).
      StringBuilder sb = new StringBuilder("Range(item=");
      sb.append(this.item).append(", start=").append(this.start).append(", end=").append(this.end).append(", tag=");
      return StatusCodes.appendWithChar(sb, this.tag, ')');
   }
}
