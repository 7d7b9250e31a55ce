/*
 * Holds two packed long text units, one for the first line and one for later lines; Zero is built
 * from two packIntToLong(0) values. equals compares both fields with TextUnit.sameBits and
 * hashCode adds 31 times the first field's hash to the second's. toString renders each field
 * through TextUnit.describe.
 */
package unnamed;

public final class TextIndent {
   public final long firstLine;
   public final long restLine;
   public static final TextIndent Zero = new TextIndent(CallUiUtils.packIntToLong(0), CallUiUtils.packIntToLong(0));
   
   public TextIndent(long firstLine, long restLine) {
      this.firstLine = firstLine;
      this.restLine = restLine;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TextIndent)) {
         return false;
      } else {
         TextIndent indent = (TextIndent)other;
         if (!TextUnit.sameBits(this.firstLine, indent.firstLine)) {
            return false;
         } else {
            return TextUnit.sameBits(this.restLine, indent.restLine);
         }
      }
   }

   @Override
   public int hashCode() {
      TextUnitType[] types = TextUnit.UNIT_TYPES;
      return Long.hashCode(this.firstLine) * 31 + Long.hashCode(this.restLine);
   }

   @Override
   public String toString() {
      String firstLineText = TextUnit.describe(this.firstLine);
      return "TextIndent(firstLine=" + firstLineText + ", restLine=" + TextUnit.describe(this.restLine) + ')';
   }
}
