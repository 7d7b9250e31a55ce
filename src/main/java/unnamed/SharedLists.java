package unnamed;

import java.util.Collections;
import java.util.List;

/** items: an empty list read by a semantics block (ActionDispatcher4 kind 18). */
public final class SharedLists {
    public static final List items = Collections.emptyList();

    private SharedLists() {
    }
}
