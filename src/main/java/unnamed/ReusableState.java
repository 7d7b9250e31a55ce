package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ReusableState {
    public final boolean enabled;
    public final AtomicReference pending;
    public final eb2 counter;

    /**
     * pending starts null and counter at 0.0.
     */
    public ReusableState(boolean z) {
        this.enabled = z;
        this.pending = new AtomicReference(null);
        this.counter = new eb2(0.0f);
    }
}
