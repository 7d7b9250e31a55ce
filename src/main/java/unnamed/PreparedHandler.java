package unnamed;

import android.media.MediaPlayer;

/** The intro video is prepared: it starts, and the player counts as loaded. */
public final class PreparedHandler implements MediaPlayer.OnPreparedListener {
    public final AudioPlayer player;

    public PreparedHandler(AudioPlayer player) {
        this.player = player;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        // A player released meanwhile is no longer the intro's player.
        if (this.player.mediaPlayer == mediaPlayer) {
            mediaPlayer.start();
            this.player.loaded.setValue(Boolean.TRUE);
        }
    }
}
