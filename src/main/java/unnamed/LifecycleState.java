/*
 * Re-exports RESUMED as a constant; the private constructor blocks instances.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

/** Lifecycle.State values. */
public final class LifecycleState {
    public static final Lifecycle.State RESUMED = Lifecycle.State.RESUMED;

    private LifecycleState() {
    }
}
