package unnamed;

import java.util.HashMap;

/** A map of failed typeface loads: g(key) reads, m(key, value) stores. */
public class hy1 {
    public final HashMap<Object, Object> map = new HashMap<>();

    public Object g(Object key) {
        return map.get(key);
    }

    public void m(Object key, Object value) {
        map.put(key, value);
    }
}
