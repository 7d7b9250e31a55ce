package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * The end of a lifecycle-observing effect (ActionLambda2 kind 6, kind 3 here): removes the
 * observer from the owner's lifecycle. The target the observer drives is kept with it.
 */
public final class ObserverCleanup implements DisposableEffectResult {
    public final LifecycleOwner owner;
    public final LifecycleObserver observer;
    public final Object target;
    public final int kind;

    public ObserverCleanup(LifecycleOwner owner, LifecycleObserver observer, Object target, int kind) {
        this.owner = owner;
        this.observer = observer;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        this.owner.getLifecycle().removeObserver(this.observer);
    }
}
