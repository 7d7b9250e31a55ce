package unnamed;

import android.media.MediaPlayer;
import android.os.Handler;
import kotlin.Unit;

/**
 * An hz0 that ends one MediaPlayer's playback: it cancels the pending callback, then releases the
 * owner only if that player is still the owner's current one.
 */
public final class PlayerReleaseAction implements hz0 {
    public final Handler handler;
    public final PlayerCallbacks callback;
    public final AudioPlayer playerOwner;
    public final MediaPlayer player;

    public PlayerReleaseAction(Handler handler2, PlayerCallbacks playerCallbacks, AudioPlayer audioPlayerHolder, MediaPlayer mediaPlayer) {
        this.handler = handler2;
        this.callback = playerCallbacks;
        this.playerOwner = audioPlayerHolder;
        this.player = mediaPlayer;
    }

    @Override
    public final Object g(Object obj) {
        this.handler.removeCallbacks(this.callback);
        AudioPlayer audioPlayerHolder = this.playerOwner;
        // This is a reference comparison, so if the owner has already moved to another
        // MediaPlayer, that newer player is not released.
        if (audioPlayerHolder.mediaPlayer == this.player) {
            audioPlayerHolder.release();
        }
        return Unit.INSTANCE;
    }
}
