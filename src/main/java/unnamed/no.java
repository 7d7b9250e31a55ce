/*
 * Undoes a disposable effect's registration when it leaves composition. The kind picks the
 * cleanup, and first and second carry the objects that cleanup casts and uses.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

/**
 * The dispose side of SuspendStateMachine's effects, by kind: 0 back listener removed, 3 and 6
 * lifecycle observer removed, 4 observer dropped and its flag cleared, 5 key marked composed again.
 */
public final class no implements DisposableEffectResult {
    public final int kind;
    public final Object first;
    public final Object second;

    public no(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 0: {
                BackDispatchers dispatchers = (BackDispatchers) first;
                BackCallbackHolder holder = (BackCallbackHolder) second;
                // A direct dispatcher wins, and only its single listener is removed. Otherwise
                // every listener the holder collected is removed from the fallback dispatcher. The
                // list is then cleared, so a second dispose finds nothing left to remove.
                if (dispatchers.a != null) {
                    dispatchers.a.listeners.remove(holder.b);
                } else if (dispatchers.b != null && holder.a != null) {
                    for (Object listener : holder.a.a) {
                        dispatchers.b.b().c.listeners.remove(listener);
                    }
                    holder.a.a.clear();
                }
                break;
            }
            case 3:
            case 6:
                ((Lifecycle) first).removeObserver((LifecycleObserver) second);
                break;
            case 4: {
                ObserverHolder holder = (ObserverHolder) first;
                holder.a.remove(second);
                ((MutableState) holder.b).setValue(Boolean.FALSE);
                break;
            }
            case 5:
                ((SaveableHolder) first).c.add(second);
                break;
            // Kinds 1, 2 and any others fall here and release nothing.
            default:
                break;
        }
    }
}
