/*
 * Holds one shared coroutine scope, built once when the class loads, that pairs the job from
 * AppHelpers.createEmptyScope with the IO dispatcher, so any coroutine launched from it runs on IO
 * threads.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineScope;

public abstract class AppCoroutineScopes {
    public static final CoroutineScope appScope;

    static {
        CompletableJob job = AppHelpers.createEmptyScope();
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        appScope = CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getIO()));
    }
}
