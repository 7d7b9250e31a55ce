package unnamed;

import android.media.MediaPlayer;
import android.os.Handler;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

public final class PlaybackCompletionListener2 implements MediaPlayer.OnCompletionListener {

    public final Handler handler;

    public final CancellableContinuation<Object> continuation;

    public final AudioPlayer playerHolder;

    public final PlayerCallbacks callbacks;

    public final MediaPlayer mediaPlayer;

    public PlaybackCompletionListener2(CancellableContinuation<Object> continuation, Handler handler, PlayerCallbacks playerCallbacks, AudioPlayer audioPlayerHolder, MediaPlayer mediaPlayer) {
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
        AudioPlayer audioPlayerHolder = this.playerHolder;
        // A newer player may have replaced this one in the holder, and releasing then would
        // release that player instead.
        if (audioPlayerHolder.mediaPlayer == this.mediaPlayer) {
            audioPlayerHolder.release();
        }
        CancellableContinuation<Object> continuation = this.continuation;
        // Without the isActive() check, completion would resume the waiter even when it is no longer active.
        if (continuation.isActive()) {
            continuation.resumeWith(Unit.INSTANCE);
        }
    }
}
