/*
 * Appends each li2 given to b onto values, in call order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Collects values (b). */
public class ri2 {
    public final List<Object> values = new ArrayList<>();

    public void b(li2 value) {
        values.add(value);
    }
}
