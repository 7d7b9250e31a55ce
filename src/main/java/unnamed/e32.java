package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A back callback: a is the list of listeners attached to it. */
public class e32 extends ListenerTarget {
    public final List<Object> a = new ArrayList<>();
}
