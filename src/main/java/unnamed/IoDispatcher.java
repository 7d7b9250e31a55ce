/*
 * Dispatcher reported as Dispatchers.IO that sends every task to the shared DefaultScheduler pool;
 * dispatch and dispatchYield differ only in the last flag passed.
 */
package unnamed;

public final class IoDispatcher extends TaskDispatcher {
    public static final IoDispatcher INSTANCE = new IoDispatcher();

    @Override
    public final void dispatch(CoroutineElement context, Runnable block) {
        DefaultScheduler.INSTANCE.pool.dispatch(block, true, false);
    }

    @Override
    public final void dispatchYield(CoroutineElement context, Runnable block) {
        DefaultScheduler.INSTANCE.pool.dispatch(block, true, true);
    }

    @Override
    public final TaskDispatcher limitedParallelism(int parallelism) {
        RuntimeHelpers.checkParallelism(parallelism);
        // The value is validated first; limits at or above MAX_PARALLELISM give back this
        // dispatcher itself, and lower ones get the superclass's limited view.
        if (parallelism >= Limits.MAX_PARALLELISM) {
            return this;
        }
        return super.limitedParallelism(parallelism);
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }
}
