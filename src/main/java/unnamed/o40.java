package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.runtime.MutableState;

/**
 * Lifecycle observers by kind: 1 (lifecycle, state) keeps the state at the lifecycle's current
 * state; 2 (flag, practice view model) reloads the daily tasks when the app comes back after a stop.
 */
public final class o40 implements LifecycleEventObserver {
    public final int kind;
    public final Object first;
    public final Object second;

    public o40(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (kind == 1) {
            ((MutableState) second).setValue(event.getTargetState());
            return;
        }
        BooleanFlag stopped = (BooleanFlag) first;
        if (event == Lifecycle.Event.ON_STOP) {
            stopped.a = true;
        } else if (event == Lifecycle.Event.ON_START && stopped.a) {
            stopped.a = false;
            ((PracticeViewModel) second).loadDailyTasks();
        }
    }
}
