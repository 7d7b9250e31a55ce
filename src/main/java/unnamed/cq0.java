package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

/** cq0.a: the empty map. */
public final class cq0 {
    private cq0() {
    }

    public static final Map a = MapsKt.emptyMap();
}
