package unnamed;

import android.content.ContentResolver;
import android.database.ContentObserver;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

/**
 * The end of a DisposableEffect, chosen by kind: 7 unregisters a content observer, 8 removes a
 * callback from its list, 9 removes a lifecycle observer, 12 resets the avatar picker state, 13 removes an observer
 * from a Lifecycle.
 */
public final class CleanupAction implements DisposableEffectResult {
    public final int kind;
    public final Object first;
    public final Object second;

    public CleanupAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 7:
                ((ContentResolver) this.first).unregisterContentObserver((ContentObserver) this.second);
                return;
            case 8:
                ((List) this.first).remove(this.second);
                return;
            case 9:
                ((LifecycleOwner) this.first).getLifecycle().removeObserver((LifecycleObserver) this.second);
                return;
            case 12:
                // The profile header left composition: the avatar picker state goes back to
                // its initial values (ImageLoaderState.reset has no other caller).
                ((ImageLoaderState) this.second).reset();
                return;
            case 13:
                ((androidx.lifecycle.Lifecycle) this.first).removeObserver((LifecycleObserver) this.second);
                return;
            default:
                throw new IllegalStateException("CleanupAction kind " + this.kind);
        }
    }
}
