package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Process-wide cache of looked-up values, per slot and key, with a maximum age and a load timeout. */
public final class CachedLookup {
    /** One loaded value and the time it was loaded (elapsed ms). */
    public static final class Entry {
        public final Object value;
        public final long loadedAt;

        public Entry(Object value, long loadedAt) {
            this.value = value;
            this.loadedAt = loadedAt;
        }
    }

    public static final ConcurrentHashMap<String, Entry> cache = new ConcurrentHashMap<>();
    private static final ExecutorService loaders = Executors.newCachedThreadPool();

    private CachedLookup() {
    }

    /**
     * The value of key in slot. With useCache, a cached value younger than maxAge is returned as it is.
     * Otherwise loader runs on a worker thread for at most timeout; a non-null result is cached. When it
     * fails, times out or gives null, the cached value is returned if keepStale holds, else defaults'.
     */
    public static Object fetch(int slot, long maxAge, TimeUnit ageUnit, Function0 defaults, Function1 loader, boolean useCache,
            long timeout, TimeUnit timeoutUnit, RemoteParam key, boolean keepStale) {
        String cacheKey = slot + ":" + key;
        long now = android.os.SystemClock.elapsedRealtime();
        Entry cached = cache.get(cacheKey);
        if (useCache && cached != null && now - cached.loadedAt < ageUnit.toMillis(maxAge)) {
            return cached.value;
        }
        Object loaded = null;
        try {
            Future<Object> future = loaders.submit(() -> loader.invoke(key));
            loaded = future.get(timeout, timeoutUnit);
        } catch (Exception e) {
            loaded = null;
        }
        if (loaded != null) {
            cache.put(cacheKey, new Entry(loaded, now));
            return loaded;
        }
        if (keepStale && cached != null) {
            return cached.value;
        }
        return defaults.invoke();
    }
}
