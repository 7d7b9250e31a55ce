/*
 * Ties a coroutine scope's lifetime to the composition's remember callbacks: its context is the
 * wrapped scope's own, and jobs started in it stop once that scope is cancelled.
 */
package unnamed;

import androidx.compose.runtime.RememberObserver;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** A CoroutineScope remembered in the composition; cancelled when it leaves it (rememberCoroutineScope). */
public final class CoroutineScopeHandle implements CoroutineScope, RememberObserver {
    public final CoroutineScope scope;

    public CoroutineScopeHandle(CoroutineScope scope) {
        this.scope = scope;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.scope.getCoroutineContext();
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        CoroutineScopeKt.cancel(this.scope, null);
    }

    /**
     * Abandoned means the object was never remembered, so the scope is cancelled here as well;
     * otherwise it would stay alive.
     */
    @Override
    public void onAbandoned() {
        CoroutineScopeKt.cancel(this.scope, null);
    }
}
