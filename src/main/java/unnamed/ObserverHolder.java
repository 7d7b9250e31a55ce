package unnamed;

import java.util.ArrayList;

/** Observers of a result (a; b adds one) and whether one is attached (b). */
public final class ObserverHolder {
    public final Observers a = new Observers();
    public androidx.compose.runtime.MutableState b;

    /** The observer list. */
    public static final class Observers extends ArrayList<Object> {
        public final void b(Object observer) {
            add(observer);
        }
    }
}
