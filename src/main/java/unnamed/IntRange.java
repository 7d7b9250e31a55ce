/*
 * Closed int range built on IntProgression that counts as empty whenever first > last. All empty
 * ranges equal one another and hash to -1. Non-empty ranges compare and hash on first and last
 * only, so step plays no part. EMPTY is 1..0.
 */
package unnamed;

public final class IntRange extends IntProgression implements ClosedRange {
   public static final IntRange EMPTY = new IntRange(1, 0, 1);

   @Override
   public final boolean equals(Object o) {
      if (o instanceof IntRange) {
         // The bounds are compared only when at least one side is non-empty. For example, 5..2
         // equals 1..0 because both are empty.
         if (!isEmpty() || !((IntRange) o).isEmpty()) {
            IntProgression other = (IntRange) o;
            int otherFirst = other.first;
            if (this.first != otherFirst || last != other.last) {
               return false;
            }
         }

         return true;
      }

      return false;
   }

   @Override
   public final int hashCode() {
      if (isEmpty()) {
         return -1;
      }

      // For example, 2..5 hashes to 2*31+5 = 67.
      return first * 31 + last;
   }

   @Override
   public final boolean isEmpty() {
      return first > last;
   }

   @Override
   public final String toString() {
      return first + ".." + last;
   }

   public IntRange(int start, int endInclusive, int step) {
      super(start, endInclusive, step);
   }
}
