/*
 * Each instance gets its own AtomicReference, initially null, and its own cz1.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class PendingState {
   public final AtomicReference slot = new AtomicReference(null);
   public final cz1 queue = new cz1();
}
