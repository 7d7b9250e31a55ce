package unnamed;

import android.media.MediaPlayer;

/** Completion callbacks of the intro player by kind: 1, the intro video played to its end. */
public final class PlaybackCallbacks implements MediaPlayer.OnCompletionListener {
    public final int kind;
    public final AudioPlayer player;

    public PlaybackCallbacks(int kind, AudioPlayer player) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        if (this.player.mediaPlayer == mediaPlayer) {
            this.player.finished.setValue(Boolean.TRUE);
        }
    }
}
