/*
 * Picks the shared delay source once at class load: DefaultDelay.instance unless the system
 * property kotlinx.coroutines.main.delay parses as true, then the loaded main dispatcher, with
 * DefaultDelay as fallback if that is null.
 */
package unnamed;

public abstract class MainDispatcherHolder {
    public static final DelaySource mainDispatcher;

    static {
        int flag = DebugConstants.value;
        String property = null;
        // A SecurityException leaves property null, which selects the default delay.
        try {
            property = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException unused) {
        }
        DelaySource delay;
        if (property == null || !Boolean.parseBoolean(property)) {
            delay = DefaultDelay.instance;
        } else {
            BaseDispatcher defaultDispatcher = DispatchersHolder.defaultDispatcher;
            MainDispatcher mainDispatcher2 = MainDispatcherLoader.dispatcher;
            delay = mainDispatcher2;
            MainDispatcher immediate = mainDispatcher2.immediate;
            if (delay == null) {
                delay = DefaultDelay.instance;
            }
        }
        mainDispatcher = delay;
    }
}
