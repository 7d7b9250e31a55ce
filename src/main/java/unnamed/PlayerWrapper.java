package unnamed;

import android.media.MediaPlayer;

/**
 * A media player that can be stopped and resumed (SwitchTask3 kinds 21-23): stop pauses a playing
 * player and marks a resume as pending; the pending resume continues it.
 */
public final class PlayerWrapper {
    public final MediaPlayer player;
    public boolean pending;

    public PlayerWrapper(MediaPlayer player) {
        this.player = player;
    }

    public final void start() {
        this.player.start();
    }

    public final void resume() {
        this.player.start();
    }

    public final void stop() {
        if (this.player.isPlaying()) {
            this.player.pause();
            this.pending = true;
        }
    }
}
