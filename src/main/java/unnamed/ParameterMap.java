package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a Map as an Iterable of ta2 pairs; EMPTY is shared for the empty case, and equals,
 * hashCode and toString all defer to the map.
 */
public final class ParameterMap implements Iterable, od1 {
    public static final ParameterMap EMPTY = new ParameterMap(MapsKt.emptyMap());
    public final Map map;

    public ParameterMap(Map map) {
        this.map = map;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof ParameterMap) && Intrinsics.areEqual(this.map, ((ParameterMap) obj).map));
    }

    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public final Iterator iterator() {
        Map map = this.map;
        // A fresh list, presized to the map, is built on each call; e.g. keys a and b with null
        // values yield two ta2 pairs, and an empty map yields an empty iterator.
        ArrayList arrayList = new ArrayList(map.size());
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String key = (String) entry.getKey();
            // Only entries without a value are accepted
            if (entry.getValue() != null) {
                // The first non-null value throws before any iterator is returned, and a key that
                // is not a String fails at the cast above.
                throw new ClassCastException();
            }
            arrayList.add(new ta2(key, null));
        }
        return arrayList.iterator();
    }

    public final String toString() {
        return "Parameters(entries=" + this.map + ')';
    }
}
