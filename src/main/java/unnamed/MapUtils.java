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
}
