/*
 * When a MediaPlayer finishes, releases it through AudioFocusController. If it is still the player
 * held in playerState, the listener also clears that state and sets both flags to false.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import android.media.MediaPlayer;

public final class PlaybackCompletionListener3 implements
        MediaPlayer.OnCompletionListener {

    public final MutableState playerState;
    public final MutableState playingFlag;
    public final MutableState finishedFlag;

    public PlaybackCompletionListener3(
            MutableState playerState,
            MutableState playingFlag,
            MutableState finishedFlag) {
        this.playerState = playerState;
        this.playingFlag = playingFlag;
        this.finishedFlag = finishedFlag;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        mediaPlayer.getDuration();
        AudioFocusController controller = AudioFocusController.INSTANCE;
        // The player is released before the check, so a player that is no longer current is still
        // released.
        AudioFocusController.releasePlayer(mediaPlayer);

        // Only reset the state when the finished player is still the current one.
        Object player = playerState.getValue();
        // For example, if a newer player was stored before the old one completed, the reference
        // check fails and the newer player's state and flags are left as they are.
        if (player == mediaPlayer) {
            playerState.setValue(null);
            Boolean bool = Boolean.FALSE;
            playingFlag.setValue(bool);
            finishedFlag.setValue(bool);
        }
    }

}
