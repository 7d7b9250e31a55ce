/*
 * Handles MediaPlayer prepared callbacks for an AudioPlayerController. A callback counts only
 * while the controller's generation and player still match the ones captured here. A current
 * callback marks the controller prepared and clears its loading flag. It hands the player to the
 * controller's onPrepared only when paused is not set.
 */
package unnamed;

import android.media.MediaPlayer;

public final class MediaPlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    public final AudioPlayerController controller;
    public final MediaPlayer player;
    /**
     * The controller generation at the time this listener was built, compared against the
     * controller's current generation on each callback.
     */
    public final int token;

    public MediaPlayerPreparedListener(int token, AudioPlayerController audioPlayerController, MediaPlayer mediaPlayer) {
        this.token = token;
        this.controller = audioPlayerController;
        this.player = mediaPlayer;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        AudioPlayerController audioPlayerController = this.controller;
        int i = this.token;
        // Ignore callbacks from a player that has since been replaced.
        if (i != audioPlayerController.generation || audioPlayerController.player != this.player) {
            return;
        }
        audioPlayerController.prepared = true;
        audioPlayerController.setLoading(false);
        // A paused controller stays prepared, but onPrepared is not called for it.
        if ((Boolean) audioPlayerController.paused.getValue()) {
            return;
        }
        audioPlayerController.onPrepared(this.player);
    }
}
