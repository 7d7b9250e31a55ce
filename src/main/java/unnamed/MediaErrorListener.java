/*
 * Handles MediaPlayer errors by releasing the failing player and clearing TtsPlayer's current
 * player and spoken text, but only when the two are the same object.
 */
package unnamed;

import android.media.MediaPlayer;

public final class MediaErrorListener implements MediaPlayer.OnErrorListener {
    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        TtsPlayer ttsPlayer = TtsPlayer.instance;
        AudioFocusController focusController = AudioFocusController.INSTANCE;
        AudioFocusController.releasePlayer(mediaPlayer);

        MediaPlayer currentPlayer = TtsPlayer.player;
        // A stale player erroring must not clear state belonging to a newer current player.
        if (currentPlayer == mediaPlayer) {
            TtsPlayer.player = null;
            TtsPlayer.setSpokenText(null);
        }

        // Returning true marks the error as handled, so MediaPlayer will not also call its
        // OnCompletionListener.
        return true;
    }
}
