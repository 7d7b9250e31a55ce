package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Listeners notified under lock (ActionHandler kind 4): lock and the listener list. */
public final class ListenerRegistry {
    public static final Object lock = new Object();
    public static final List listeners = new ArrayList();

    private ListenerRegistry() {
    }
}
