/*
 * A static holder for Kotlin's shared empty map; no instances can be made.
 */
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

/** EMPTY = kotlin's empty map. */
public final class EmptyMaps {
    public static final Map EMPTY = MapsKt.emptyMap();

    private EmptyMaps() {
    }
}
