/*
 * Holds a string with two lists of IntRange2 ranges and can cut a piece out of it.
 * trimmedSubstring takes the substring, lets rh3 reduce it, and runs both lists through
 * shiftRanges, which moves each range into the new text's positions and clips it to that text's
 * length. Equality and hashing cover the text and both lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AnnotatedRange {
   public final String text;
   public final List spanList; public final List styleList;
   public AnnotatedRange(String text, List spanList, List styleList) {
      this.text = text; this.spanList = spanList; this.styleList = styleList;
   }
   // moves the ranges into the trimmed substring and drops the ones that end up empty
   public static final ArrayList shiftRanges(int start, int offset, String text, List ranges) {
      ArrayList result = new ArrayList();
      Iterator iter = ranges.iterator();
      while (iter.hasNext()) {
         IntRange2 range = (IntRange2) iter.next();
         // Each range loses start plus offset and is clamped to [0, text.length()]. A range with
         // nothing left is dropped. Example: start 5, offset 2 and text length 3 turn [8, 12) into
         // [max(0, 1), min(3, 5)) = [1, 3), and turn [2, 6) into [0, -1), which is dropped.
         int shiftedStart = Math.max(0, range.start - start - offset);
         int shiftedEnd = Math.min(text.length(), range.endExclusive - start - offset);
         IntRange2 shifted = shiftedEnd > shiftedStart ? new IntRange2(shiftedStart, shiftedEnd) : null;
         if (shifted != null) result.add(shifted);
      }
      return result;
   }
   public final AnnotatedRange trimmedSubstring(int start, int end) {
      String substring = this.text.substring(start, end);
      // trimOffset is how many characters rh3.i1 removes from the substring. shiftRanges subtracts
      // it from every range, together with start.
      int trimOffset = substring.length() - rh3.i1(substring).toString().length();
      // The stored text comes from a separate call, rh3.h1, and its length bounds the shifted
      // ranges.
      String trimmed = rh3.h1(substring).toString();
      return new AnnotatedRange(trimmed,
            shiftRanges(start, trimOffset, trimmed, this.spanList),
            shiftRanges(start, trimOffset, trimmed, this.styleList));
   }
   public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof AnnotatedRange)) return false;
      AnnotatedRange range = (AnnotatedRange) other;
      return Intrinsics.areEqual(this.text, range.text)
            && Intrinsics.areEqual(this.spanList, range.spanList)
            && Intrinsics.areEqual(this.styleList, range.styleList);
   }
   public final int hashCode() {
      // Equals (text * 31 + spans) * 31 + styles, with int overflow wrapping.
      return this.styleList.hashCode() + (this.spanList.hashCode() + this.text.hashCode() * 31) * 31;
   }
}
