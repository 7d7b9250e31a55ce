package unnamed;

import android.media.MediaPlayer;

import kotlin.Unit;

/**
 * Callbacks of a URL clip player (TextAction kind 13): kind 1 releases it when it loses the audio
 * focus; kind 2 starts it once prepared if it is still the current player, else releases it.
 */
public final class PlayerCallback implements Action, MediaPlayer.OnPreparedListener {
    public final MediaPlayer player;
    public final int kind;

    public PlayerCallback(MediaPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        TtsPlayer.INSTANCE.releasePlayer(this.player);
        return Unit.INSTANCE;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        if (TtsPlayer.player != this.player) {
            TtsPlayer.INSTANCE.releasePlayer(this.player);
            return;
        }
        try {
            this.player.start();
        } catch (IllegalStateException e) {
            TtsPlayer.INSTANCE.releasePlayer(this.player);
        }
    }
}
