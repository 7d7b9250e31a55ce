package unnamed;

import kotlin.Unit;

/**
 * The audio focus held by AudioFocusController.requestFocus (kind 0): invoking it gives the focus
 * back, unless a later request has taken it over already.
 */
public final class FocusSession implements Action {
    public final int requestId;
    public final int kind;

    public FocusSession(int requestId, int kind) {
        this.requestId = requestId;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (AudioFocusController.focusRequestId == this.requestId) {
            AudioFocusController.releaseFocus();
        }
        return Unit.INSTANCE;
    }
}
