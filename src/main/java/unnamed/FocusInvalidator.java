package unnamed;

import androidx.collection.MutableScatterSet;

/** Focus nodes waiting for an invalidation pass (SwitchTask3 case 7 runs it). */
public final class FocusInvalidator {
    public final MutableScatterSet targetNodes = new MutableScatterSet(0);
    public final MutableScatterSet eventNodes = new MutableScatterSet(0);
    public final FocusOwner owner;
    public boolean invalidationScheduled;

    public FocusInvalidator(FocusOwner owner) {
        this.owner = owner;
    }
}
