package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

/**
 * Holds a fixed enabled flag, an AtomicReference that starts as null, and a Compose float state
 * that starts at 0 and can be observed by snapshot readers.
 */
public final class ReusableState {
    public final boolean enabled;
    public final AtomicReference pending;
    public final MutableFloatState counter;

    public ReusableState(boolean z) {
        this.enabled = z;
        this.pending = new AtomicReference(null);
        this.counter = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
    }
}
