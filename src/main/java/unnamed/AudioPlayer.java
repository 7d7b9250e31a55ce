package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;

import androidx.compose.runtime.MutableState;

/**
 * The intro player as the Java files see it (VideoSurfaceListener, TaggedFunction2, TaskContinuation):
 * members are added as callers need them. samples holds the last amplitude samples (0..1), or null.
 * The intro video plays on mediaPlayer (made on the first texture surface, VideoSurfaceListener);
 * loaded holds once it is prepared and playing, finished once it played to its end.
 */
public class AudioPlayer {
    public float[] samples;
    public final Context context;
    public final AudioAttributes audioAttributes;
    public MediaPlayer mediaPlayer;
    public final MutableState<Boolean> loaded = AppHelpers.createMutableState(Boolean.FALSE);
    public final MutableState<Boolean> finished = AppHelpers.createMutableState(Boolean.FALSE);

    public AudioPlayer(Context context) {
        this.context = context;
        this.audioAttributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE).build();
    }

    public final float[] getSamples() {
        return samples;
    }

    public final boolean isLoaded() {
        return loaded.getValue();
    }

    /** Plays the video again from its start (a tap on it). */
    public final void replay() {
        MediaPlayer player = this.mediaPlayer;
        if (player != null && isLoaded()) {
            finished.setValue(Boolean.FALSE);
            player.seekTo(0);
            player.start();
        }
    }

    /** Drops the player (the screen is gone). */
    public final void release() {
        MediaPlayer player = this.mediaPlayer;
        this.mediaPlayer = null;
        if (player != null) {
            player.release();
        }
        loaded.setValue(Boolean.FALSE);
    }
}
