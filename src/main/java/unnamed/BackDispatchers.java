package unnamed;

/** The back dispatchers of a back handler: the callback registry (a) or the dispatcher (b). */
public final class BackDispatchers {
    public CallbackRegistry a;
    public BackDispatcherRef b;
}
