package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

/** Static helpers of Kotlin's kotlin.collections (MapsKt), more added where callers need them. */
public final class MapUtils {
    private MapUtils() {
    }

    /** getValue(map, key): the value, or NoSuchElementException when the key is missing. */
    public static Object getValue(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }

    /** MapsKt.mapCapacity: a hash map capacity holding expected entries. */
    public static int mapCapacity(int expected) {
        if (expected < 0) return expected;
        if (expected < 3) return expected + 1;
        if (expected < (1 << 30)) return (int) ((float) expected / 0.75F + 1.0F);
        return Integer.MAX_VALUE;
    }

    /** map.getValue(key) with the key first (MapsKt.getValue). */
    public static Object valueFor(Object key, java.util.Map map) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }

    /** pairs (KeyValue) to a LinkedHashMap in order; a later key wins. */
    public static java.util.Map toMap(java.util.List pairs) {
        java.util.LinkedHashMap result = new java.util.LinkedHashMap();
        for (Object item : pairs) {
            KeyValue pair = (KeyValue) item;
            result.put(pair.first, pair.second);
        }
        return result;
    }
}
