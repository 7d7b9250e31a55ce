package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlinx.coroutines.Job;

/**
 * Audio-start listener of a sentence row (registered in AudioFocusController.callbacks while the
 * row is shown, ImageStateMapper mode 2). kind 1: another player starts, so the row's pending
 * request (a Job held in request) is cancelled and cleared and its busy flag drops.
 */
public final class StateListener implements Action {
    public final MutableState request;
    public final MutableState busy;
    public final int kind;

    public StateListener(MutableState request, MutableState busy, int kind) {
        this.request = request;
        this.busy = busy;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Object pending = this.request.getValue();
        if (pending instanceof Job) {
            ((Job) pending).cancel((java.util.concurrent.CancellationException) null);
        }
        this.request.setValue(null);
        this.busy.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
