package unnamed;

import java.util.LinkedHashMap;

/** A cache of loaded typefaces: d(key) reads, g(key, value) stores. */
public class en1 {
    public final LinkedHashMap<Object, Object> map = new LinkedHashMap<>();

    public Object d(Object key) {
        return map.get(key);
    }

    public void g(Object key, Object value) {
        map.put(key, value);
    }
}
