package unnamed;

public abstract class AppCoroutineScopes {
    public static final CoroutineScope2 appScope;

    static {
        JobHandle job = AppHelpers.createEmptyScope();
        DispatcherBase defaultDispatcher = Dispatchers3.DEFAULT;
        // appScope runs on the IO dispatcher under a job created here.
        appScope = CoroutineDelay.scopeOf(AppHelpers.mergeContext(job, IoDispatcher.INSTANCE));
    }
}
