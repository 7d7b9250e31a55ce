/*
 * Immutable pairing of a string key with a coroutine Job. Equality compares keys through
 * ComposeHelpers.safeEquals and jobs through equals, and the hash is the key's hash times 31 plus
 * the job's hash.
 */
package unnamed;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

public final class NamedValue {
   public final String key;
   public final Job value;

   public NamedValue(String key, Job value) {
      this.key = key;
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if(this == other) {
         return result;
      } else {
         if(other instanceof NamedValue) {
            NamedValue that = (NamedValue)other;
            if(ComposeHelpers.safeEquals(this.key, that.key) && this.value.equals(that.value)) {
               return result;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.key.hashCode() * 31 + this.value.hashCode();
   }

   /** The value as the Deferred it was built from (the TTS request). */
   public final Deferred getDeferred() {
      // Only valid when the stored Job is a Deferred; for any other Job the cast throws
      // ClassCastException.
      return (Deferred) this.value;
   }
}
