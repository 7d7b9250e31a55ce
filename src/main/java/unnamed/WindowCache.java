package unnamed;

import java.util.WeakHashMap;

/** Per-view cache of window inset holders (only read, never filled here). */
public final class WindowCache {
    public static final WeakHashMap instances = new WeakHashMap();

    private WindowCache() {
    }
}
