/*
 * Handles the end of a track on one player slot. If the controller holds a next slot, it switches
 * to that slot and resumes or pauses there; otherwise it loops or stops. Completions from a slot
 * that is no longer current, or that arrive after the controller has ended or become inactive, are
 * ignored.
 */
package unnamed;

import android.media.MediaPlayer;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final MediaPlaybackController controller;
    public final PlayerSlot slot;

    public PlaybackCompletionListener(MediaPlaybackController controller, PlayerSlot slot) {
        this.controller = controller;
        this.slot = slot;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        PlayerSlot slot = this.slot;
        MediaPlayer player = (MediaPlayer) slot.player;
        MediaPlaybackController controller = this.controller;
        if (controller.current == slot && !controller.ended && controller.isActive()) {
            Playlist playlist = controller.playlist;
            player.getDuration();
            PlayerSlot next = controller.next;
            if (next != null) {
                // Switch over to the slot that was prepared for the next track.
                MediaPlayer nextPlayer = (MediaPlayer) next.player;
                // nextReady is copied before it is cleared, because the branch below still needs
                // the old value.
                boolean nextReady = controller.nextReady;
                controller.current = next;
                controller.next = null;
                controller.nextReady = false;
                controller.ended = false;
                // The position jumps to the start time of the playlist segment at the next slot's
                // index.
                controller.setPosition(((TimedKey) playlist.segments.get(next.index)).startTime);
                AudioFocusController pool = AudioFocusController.INSTANCE;
                // The player recorded in AudioFocusController passes to the next player before the
                // finished player is released.
                if (AudioFocusController.currentPlayer == player) {
                    AudioFocusController.currentPlayer = nextPlayer;
                }
                AudioFocusController.releasePlayer(player);
                Object result;
                try {
                    if (next.prepared) {
                        // With isLoading true and nextReady false, start(next) is called. With
                        // nextReady true, the player is marked playing and not loading. With
                        // isLoading false, the next player is paused instead.
                        if (controller.isLoading) {
                            if (!nextReady) {
                                controller.start(next);
                            } else {
                                controller.setPlaying(true);
                                controller.setLoading(false);
                                nextPlayer.getDuration();
                            }
                        } else {
                            nextPlayer.pause();
                            controller.setPlaying(false);
                            controller.setLoading(false);
                        }
                        controller.onSlotActivated(next);
                    } else {
                        // An unprepared next slot is left not playing, and the loading flag is set
                        // again to its current value.
                        controller.setPlaying(false);
                        controller.setLoading(controller.isLoading);
                    }
                    controller.onPlaybackEnd.invoke();
                    result = VoidResult.INSTANCE;
                } catch (Throwable e) {
                    result = AppHelpers.createFailure(e);
                }
                if (ResultUtils.exceptionOrNull(result) != null) {
                    controller.handleFailure();
                }
            } else {
                // With no next slot, looping plus autoPlay restarts from 0; otherwise playback
                // stops at the end with autoPlay turned off.
                if ((Boolean) controller.looping.getValue() && controller.isLoading) {
                    controller.seekTo(0L, true);
                    return;
                }
                // The position is set to the full playlist duration, and isLoading is cleared
                // before stop runs.
                controller.setPosition(playlist.duration);
                controller.isLoading = false;
                controller.stop();
                controller.onPlaybackEnd.invoke();
            }
        }
    }
}
