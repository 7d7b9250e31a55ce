package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The pinned entries of a list (PinnableEntry adds itself on its first pin and leaves on its last release). */
public final class ItemPool {
    public final List pinnedItems = new ArrayList();
}
