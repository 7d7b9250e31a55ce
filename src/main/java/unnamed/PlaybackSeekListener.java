/*
 * Reacts to a finished seek on the controller's current slot: it restores the saved position, then
 * either starts playback or ends it, and then prepares the following slot.
 */
package unnamed;

import android.media.MediaPlayer;

/** The current slot reached the requested position: playback starts if it was asked for, and the next segment is prepared. */
public final class PlaybackSeekListener implements MediaPlayer.OnSeekCompleteListener {
    public final MediaPlaybackController controller;
    public final PlayerSlot slot;

    public PlaybackSeekListener(MediaPlaybackController controller, PlayerSlot slot) {
        this.controller = controller;
        this.slot = slot;
    }

    @Override
    public final void onSeekComplete(MediaPlayer mediaPlayer) {
        MediaPlaybackController controller = this.controller;
        // A seek that finishes on a slot that is no longer current is ignored.
        if (controller.current != this.slot) {
            return;
        }
        controller.isSeeking = false;
        controller.setPosition(controller.savedPosition);
        try {
            if (controller.isLoading) {
                controller.startPlayback(this.slot);
            } else {
                controller.setBuffering(false);
                controller.onPlaybackEnd.invoke();
            }
            controller.prepareNext(this.slot);
        } catch (Throwable t) {
            controller.onError();
        }
    }
}
