/*
 * Wraps an Android KeyEvent as a value. Equality and hashing defer to the wrapped event, and
 * toString prints it inside KeyEvent(nativeKeyEvent=...).
 */
package unnamed;

import android.view.KeyEvent;
import kotlin.jvm.internal.Intrinsics;

public final class KeyEventWrapper {
   public final KeyEvent keyEvent;

   public KeyEventWrapper(KeyEvent keyEvent) { this.keyEvent = keyEvent; }

   @Override
   public final boolean equals(Object obj) {
      if (obj instanceof KeyEventWrapper) {
         return Intrinsics.areEqual(this.keyEvent, ((KeyEventWrapper) obj).keyEvent);
      }
      return false;
   }

   @Override
   public final int hashCode() { return this.keyEvent.hashCode(); }

   @Override
   public final String toString() {
      return "KeyEvent(nativeKeyEvent=" + this.keyEvent + ')';
   }
}
