package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.MapsKt;

public final class TimestampedMap {
    public final Map entries;
    public final long timestampMs;

    /**
     * Flag bit 1 uses emptyMap() in place of the given map, and bit 2 stores 0 in place of the given
     * timestamp. The passed values are then ignored.
     */
    public TimestampedMap(LinkedHashMap map, long timestampMs, int flags) {
        Map entries = (flags & 1) != 0 ? MapsKt.emptyMap() : map;
        long timestamp = (flags & 2) != 0 ? 0L : timestampMs;

        this.entries = entries;
        this.timestampMs = timestamp;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TimestampedMap)) {
            return false;
        } else {
            TimestampedMap tm = (TimestampedMap)other;
            if (!ComposeHelpers.safeEquals(this.entries, tm.entries)) {
                return false;
            } else {
                return this.timestampMs == tm.timestampMs;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Both fields feed the hash, so entries must be non-null.
        int h = this.entries.hashCode() * 31;
        return Long.hashCode(this.timestampMs) + h;
    }
}
