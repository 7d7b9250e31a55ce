package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

/**
 * onDispose of a sentence row's audio effect (ImageStateMapper mode 2): runs the unregister action
 * (TaskHandler kind 3 removes the listener) and, kind 2, drops the row's pending request.
 */
public final class StateWrapper implements DisposableEffectResult {
    public final Action onDispose;
    public final MutableState request;
    public final MutableState busy;
    public final int kind;

    public StateWrapper(Action onDispose, MutableState request, MutableState busy, int kind) {
        this.onDispose = onDispose;
        this.request = request;
        this.busy = busy;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        this.onDispose.invoke();
        Object pending = this.request.getValue();
        if (pending instanceof kotlinx.coroutines.Job) {
            ((kotlinx.coroutines.Job) pending).cancel((java.util.concurrent.CancellationException) null);
        }
    }
}
