package unnamed;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

/** The intro video is prepared: its visualizer is attached, it starts, and the player counts as loaded. */
public final class PreparedHandler implements MediaPlayer.OnPreparedListener {
    public final AudioPlayer player;

    public PreparedHandler(AudioPlayer player) {
        this.player = player;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        // VisualizerPreparedListener attaches the level bars' visualizer, then starts the video
        // (AudioPlayer.startPlayback); a player released meanwhile is no longer the intro's player.
        AudioPlayer intro = this.player;
        Handler handler = new Handler(Looper.getMainLooper());
        new VisualizerPreparedListener(intro, intro, mediaPlayer, intro.onLevel, null, handler,
                new PlayerCallbacks(intro, intro.onLevel, handler)).onPrepared(mediaPlayer);
    }
}
