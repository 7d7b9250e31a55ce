package unnamed;

import java.util.Collections;
import java.util.Set;

/** The empty set (kotlin EmptySet): no marked items. */
public final class NoItems {
    public static final Set INSTANCE = Collections.emptySet();

    private NoItems() {
    }
}
