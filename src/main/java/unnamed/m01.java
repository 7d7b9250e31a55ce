package unnamed;

import java.util.HashSet;
import java.util.Set;

/** A set of changed values: U(value) and f(change) tell whether one is in it. */
public class m01 {
    public final Set<Object> changed = new HashSet<>();

    public boolean U(c91 value) {
        return changed.contains(value);
    }

    public boolean f(zg2 change) {
        return changed.contains(change);
    }
}
