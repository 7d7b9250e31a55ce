package unnamed;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.os.Handler;

import androidx.compose.runtime.MutableState;

/** Keeps a state at the system animator duration scale: re-read whenever the setting changes (ActionLambda2 kind 7). */
public final class AnimatorScaleObserver extends ContentObserver {
    public final ContentResolver resolver;
    public final MutableState state;

    public AnimatorScaleObserver(ContentResolver resolver, MutableState state, Handler handler) {
        super(handler);
        this.resolver = resolver;
        this.state = state;
    }

    @Override
    public void onChange(boolean selfChange) {
        this.state.setValue(AppHelpers.readAnimatorScale(this.resolver));
    }
}
