package unnamed;

import java.util.ArrayList;

/** Gathers the items a callback hands over (PropertyActionFunction's default kind): items. */
public final class Collector {
    public final ArrayList<Object> items = new ArrayList<>();

    public void add(Object item) {
        items.add(item);
    }
}
