/*
 * Exposes the lifecycle owner composition local as a static field of a class that cannot be
 * instantiated.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

/** owner = LocalLifecycleOwner. */
public final class LifecycleLocals {
    public static final CompositionLocal owner = LocalLifecycleOwnerKt.getLocalLifecycleOwner();

    private LifecycleLocals() {
    }
}
