package unnamed;

import android.media.MediaPlayer;

/**
 * A slot's player is prepared: the current slot seeks to the requested position (the seek
 * listener goes on from there); the next slot is chained after the current player.
 */
public final class PlaybackPreparedListener implements MediaPlayer.OnPreparedListener {
    public final MediaPlaybackController controller;
    public final PlayerSlot slot;

    public PlaybackPreparedListener(MediaPlaybackController controller, PlayerSlot slot) {
        this.controller = controller;
        this.slot = slot;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        MediaPlaybackController controller = this.controller;
        PlayerSlot slot = this.slot;
        slot.prepared = true;
        if (controller.current == slot) {
            controller.isActive = true;
            // A new current player has nothing chained after it yet.
            controller.nextReady = false;
            controller.pauseAndSeek(slot);
        } else if (controller.next == slot) {
            PlayerSlot current = controller.current;
            if (current != null && current.prepared) {
                try {
                    current.player.setNextMediaPlayer(slot.player);
                    controller.nextReady = true;
                } catch (Throwable t) {
                    // Without the chain, the completion listener starts the next player itself.
                    ResultUtils.wrapAsFailure(t);
                }
            }
        }
    }
}
