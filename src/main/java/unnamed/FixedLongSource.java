/*
 * Returns from a() the same long that was fixed at construction, on every call.
 */
package unnamed;

public final class FixedLongSource implements s22 {
   public final long value;
   public FixedLongSource(long value) {
      this.value = value;
   }
   @Override
   public final long a() {
      return this.value;
   }
}
