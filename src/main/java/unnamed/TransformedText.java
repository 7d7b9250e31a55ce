/*
 * Immutable pair of an AnnotatedString and its OffsetMapping, with value equality over both fields
 * and a readable toString.
 */
package unnamed;

public final class TransformedText {
   public final AnnotatedString text;
   public final OffsetMapping offsetMapping;

   public TransformedText(AnnotatedString text, OffsetMapping offsetMapping) {
      this.text = text;
      this.offsetMapping = offsetMapping;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if(this == other) {
         return result;
      } else if(!(other instanceof TransformedText)) {
         return false;
      } else {
         TransformedText that = (TransformedText)other;
         // Text is compared first, and a mismatch there settles the result without checking the
         // mapping.
         if(!ComposeHelpers.safeEquals(this.text, that.text)) {
            result = false;
         } else if(!ComposeHelpers.safeEquals(this.offsetMapping, that.offsetMapping)) {
            return false;
         }

         return result;
      }
   }

   @Override
   public final int hashCode() {
      // Text hash times 31 plus mapping hash, combining the same two fields that equals compares.
      return this.text.hashCode() * 31 + this.offsetMapping.hashCode();
   }

   @Override
   public final String toString() {
      return "TransformedText(text=" + this.text + ", offsetMapping=" + this.offsetMapping + ')';
   }
}
