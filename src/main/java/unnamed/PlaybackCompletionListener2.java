package unnamed;

import android.media.MediaPlayer;
import android.os.Handler;

public final class PlaybackCompletionListener2 implements MediaPlayer.OnCompletionListener {

    public final Handler handler;

    public final xx continuation;

    public final AudioPlayerHolder playerHolder;

    public final PlayerCallbacks callbacks;

    public final MediaPlayer mediaPlayer;

    public PlaybackCompletionListener2(xx continuation, Handler handler, PlayerCallbacks playerCallbacks, AudioPlayerHolder audioPlayerHolder, MediaPlayer mediaPlayer) {
        this.continuation = continuation;
        this.handler = handler;
        this.callbacks = playerCallbacks;
        this.playerHolder = audioPlayerHolder;
        this.mediaPlayer = mediaPlayer;
    }

    // Releases the holder only if it still holds this listener's player, then resumes the waiter once.
    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer player) {
        // Pending callbacks are removed first so none run after playback has completed.
        this.handler.removeCallbacks(this.callbacks);
        AudioPlayerHolder audioPlayerHolder = this.playerHolder;
        // A newer player may have replaced this one in the holder, and releasing then would
        // release that player instead.
        if (audioPlayerHolder.player == this.mediaPlayer) {
            audioPlayerHolder.release();
        }
        xx continuation = this.continuation;
        // Without the z() check, completion would call l even when z() is false.
        if (continuation.z()) {
            continuation.l(nv3.a);
        }
    }
}
