package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * A lifecycle observer chosen by kind. Kind 1 keeps the playback view model's visible flag true
 * while the lifecycle is below RESUMED. Kind 2 re-asks the status of an SMS challenge whose outcome
 * is not known yet when the screen resumes (e.g. after the app was in the background).
 */
public final class LifecycleCallback implements LifecycleEventObserver {
    public final int kind;
    public final Object target;

    public LifecycleCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (this.kind) {
            case 1:
                ((PlaybackViewModel) this.target).setVisible(!source.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED));
                return;
            case 2: {
                SmsVerifier verifier = (SmsVerifier) this.target;
                if (event == Lifecycle.Event.ON_RESUME && verifier.isInProgress()) {
                    verifier.refreshStatus();
                }
                return;
            }
            default:
                throw new IllegalStateException("LifecycleCallback kind " + this.kind);
        }
    }
}
