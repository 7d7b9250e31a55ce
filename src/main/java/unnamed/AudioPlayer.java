package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;

import androidx.compose.runtime.MutableState;

/**
 * The intro player as the Java files see it (VideoSurfaceListener, TaggedFunction2, TaskContinuation):
 * members are added as callers need them. getSamples answers the last levels (0..1), or null.
 * The intro video plays on mediaPlayer (made on the first texture surface, VideoSurfaceListener);
 * loaded holds once it is prepared and playing, finished once it played to its end.
 */
public class AudioPlayer implements ResumeHandle {
    public final Context context;
    public final AudioAttributes audioAttributes;
    public MediaPlayer mediaPlayer;
    public final MutableState<Boolean> loaded = AppHelpers.createMutableState(Boolean.FALSE);
    public final MutableState<Boolean> finished = AppHelpers.createMutableState(Boolean.FALSE);
    /** The level bars: the last levels, as state (getSamples reads it). */
    public final MutableState<float[]> sampleState = AppHelpers.createMutableState(null);
    /** The visualizer's last level (0..1, VisualizerCaptureListener), its visualizer, prepared, released. */
    public float level;
    public android.media.audiofx.Visualizer visualizer;
    public boolean prepared;
    public boolean released;
    /** Adds a level to the bars (PlayerCallbacks hands it the level every 50 ms). */
    public final Lambda1 onLevel = value -> {
        pushLevel(((Number) value).floatValue());
        return kotlin.Unit.INSTANCE;
    };

    public AudioPlayer(Context context) {
        this.context = context;
        this.audioAttributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE).build();
    }

    public final float[] getSamples() {
        return sampleState.getValue();
    }

    /** Keeps the last 24 levels. */
    public final void pushLevel(float value) {
        float[] last = sampleState.getValue();
        int size = last == null ? 0 : Math.min(last.length, 23);
        float[] next = new float[size + 1];
        if (size > 0) {
            System.arraycopy(last, last.length - size, next, 0, size);
        }
        next[size] = value;
        sampleState.setValue(next);
    }

    @Override
    public final boolean isActive() {
        return !released;
    }

    /** Starts the prepared video; it counts as loaded. */
    public final void startPlayback() {
        mediaPlayer.start();
        loaded.setValue(Boolean.TRUE);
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
        this.released = true;
        if (visualizer != null) {
            visualizer.release();
            visualizer = null;
        }
        if (player != null) {
            player.release();
        }
        loaded.setValue(Boolean.FALSE);
    }
}
