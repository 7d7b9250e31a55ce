package unnamed;

import android.media.AudioManager;

/**
 * Focus listener of one AudioFocusController request (kind 0: a player, kind 1: a requestFocus
 * session). Losing the focus stops what holds it, as long as the request is still the current one.
 */
public final class FocusChangeListener implements AudioManager.OnAudioFocusChangeListener {
    public final int requestId;
    public final int kind;

    public FocusChangeListener(int requestId, int kind) {
        this.requestId = requestId;
        this.kind = kind;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // AUDIOFOCUS_LOSS (-1) and AUDIOFOCUS_LOSS_TRANSIENT (-2); ducking (-3) keeps playing.
        if ((focusChange == -1 || focusChange == -2) && AudioFocusController.focusRequestId == this.requestId) {
            AudioFocusController.stopCurrent();
        }
    }
}
