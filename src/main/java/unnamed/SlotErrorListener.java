package unnamed;

import android.media.MediaPlayer;

/** A player error on the current or next slot stops playback with the error message. */
public final class SlotErrorListener implements MediaPlayer.OnErrorListener {
    public final MediaPlaybackController controller;
    public final PlayerSlot slot;

    public SlotErrorListener(MediaPlaybackController controller, PlayerSlot slot) {
        this.controller = controller;
        this.slot = slot;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        MediaPlaybackController controller = this.controller;
        if (controller.current == this.slot || controller.next == this.slot) {
            controller.onError();
        }
        return true;
    }
}
