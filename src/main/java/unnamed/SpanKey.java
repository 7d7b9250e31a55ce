/*
 * A value key for a span made of two ints, a label, a flag and an optional tag, with
 * field-by-field equality and a hash built from the same fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SpanKey {
   public final int start; public final int end; public final String label; public final boolean enabled; public final String tag;
   public SpanKey(int start, int end, String label, boolean enabled, String tag) {
      this.start = start; this.end = end; this.label = label; this.enabled = enabled; this.tag = tag;
   }
   public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof SpanKey)) return false;
      SpanKey key = (SpanKey) other;
      // The label and tag are compared through Intrinsics.areEqual, while start, end and enabled are compared
      // directly.
      return this.start == key.start && this.end == key.end && Intrinsics.areEqual(this.label, key.label) && this.enabled == key.enabled && Intrinsics.areEqual(this.tag, key.tag);
   }
   /**
    * Chains start, end, label and enabled through HashUtils with multiplier 31, then adds the
    * tag's hash, or 0 for a null tag, without multiplying.
    */
   public final int hashCode() {
      int hash = Integer.hashCode(this.start) * 31;
      boolean enabled = this.enabled;
      return HashUtils.combineBooleanHash(HashUtils.combineStringHash(HashUtils.combineIntHash(this.end, hash, 31), 31, this.label), 31, enabled) + (this.tag == null ? 0 : this.tag.hashCode());
   }
}
