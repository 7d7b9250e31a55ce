/*
 * Resolves once: the first d(i) call sets j, stores i in g, and calls a on each entry of list k;
 * later calls return at once.
 */
package unnamed;

import java.util.ArrayList;

public class ProgressTracker extends qi0 {

    public int pendingCount;

    public ProgressTracker(a14 widgetRun) {
        super(widgetRun);
        // e is 2 for a p51 widget run and 3 for any other.
        if (widgetRun instanceof p51) {
            e = 2;
        } else {
            e = 3;
        }
    }

    @Override
    public final void d(int i) {
        if (j) {
            return;
        }

        j = true;
        g = i;
        ArrayList list = k;
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            oi0 dependency = (oi0) list.get(i2);
            dependency.a(dependency);
        }
    }
}
