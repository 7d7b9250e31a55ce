package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * What the removal of a group's slots collects (TaggedFunction2 kind 7): the node lifecycle
 * callbacks met on the way, and the remembered entries released.
 */
public final class SlotRemovalTracker {
    public final List<LifecycleCallbacks> observers = new ArrayList<>();
    public final List<TrackedEntry> released = new ArrayList<>();

    public final void release(TrackedEntry entry) {
        released.add(entry);
    }
}
