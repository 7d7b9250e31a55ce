/*
 * A two-value closure picked by kind and run as a one-argument function. Kind 18 installs a
 * lifecycle observer, and every other kind records a chosen sentence and advances a counter.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Function1 by kind. 18 (Lifecycle, MutableState resumed): DisposableEffect body keeping resumed = at least RESUMED while
 * composed. 19 (PracticeViewModel2 tracker, Counter): a filter was picked: the tracker selects it and the counter moves.
 */
public final class ObserverLambda implements hz0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ObserverLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object arg) {
        switch (this.kind) {
            case 18: {
                Lifecycle lifecycle = (Lifecycle) this.first;
                MutableState resumed = (MutableState) this.second;
                // Any lifecycle event recomputes the flag from the current state, so it becomes
                // false on pause and true again on resume.
                LifecycleEventObserver observer = (owner, event) ->
                        resumed.setValue(lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED));
                lifecycle.addObserver(observer);
                // Disposing the effect removes this same observer instance, so no callback
                // outlives the composition.
                return (DisposableEffectResult) () -> lifecycle.removeObserver(observer);
            }
            // Every kind other than 18 lands here; arg must be a SelectedSentence or the cast
            // throws.
            default: {
                PracticeViewModel2 tracker = (PracticeViewModel2) this.first;
                Counter counter = (Counter) this.second;
                tracker.selectSentence((SelectedSentence) arg);
                counter.set(counter.get() + 1);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public Object g(Object arg) {
        return invoke(arg);
    }
}
