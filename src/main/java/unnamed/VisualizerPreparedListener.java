/*
 * MediaPlayer prepared-listener that checks owner is still active and the holder still plays this
 * same player. If so, it marks the holder prepared, optionally attaches an audio Visualizer, and
 * starts playback. The visualizer is created only when a capture callback was given; it uses the
 * smallest capture size and a rate capped at 20000 millihertz, and it captures waveform data only.
 * In that case onReady is posted to the handler before playback starts, whether or not the setup
 * succeeded.
 */
package unnamed;

import android.media.MediaPlayer;
import android.media.audiofx.Visualizer;
import android.os.Handler;

public final class VisualizerPreparedListener implements MediaPlayer.OnPreparedListener {
    public final ResumeHandle owner;
    public final AudioPlayer visualizerHolder;
    public final MediaPlayer player;
    public final Lambda1 captureCallback;
    public final Handler handler;
    public final PlayerCallbacks onReady;

    public VisualizerPreparedListener(
            ResumeHandle owner,
            AudioPlayer visualizerHolder,
            MediaPlayer player,
            Lambda1 captureCallback,
            kotlinx.coroutines.CoroutineScope scope,
            Handler handler,
            PlayerCallbacks onReady) {
        this.owner = owner;
        this.visualizerHolder = visualizerHolder;
        this.player = player;
        this.captureCallback = captureCallback;
        this.handler = handler;
        this.onReady = onReady;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        Object createFailure;
        // A stale call, after owner stops being active or once the holder has moved to another
        // player, does nothing, not even playback.
        if (owner.isActive() && visualizerHolder.mediaPlayer
                == player) {
            visualizerHolder.prepared = true;
            if (captureCallback
                    != null) {
                try {
                    // createFailure ends up as either the new Visualizer or the wrapped failure,
                    // and exceptionOrNull below tells them apart.
                    Visualizer visualizer = new Visualizer(player.getAudioSessionId());
                    createFailure = visualizer;
                    visualizerHolder.visualizer = visualizer;
                    visualizer.setCaptureSize(Visualizer.getCaptureSizeRange()[0]);
                    visualizer.setDataCaptureListener(
                            new VisualizerCaptureListener(
                                    visualizerHolder,
                                    player),
                            Math.min(20000, Visualizer.getMaxCaptureRate()), true, false);
                } catch (Throwable th) {
                    createFailure = AppHelpers.wrapAsFailure(th);
                }
                // On failure, a visualizer already stored on the holder is released and any
                // release error is swallowed; e.g. if setCaptureSize throws after construction,
                // that instance is released and the holder keeps null.
                if (ResultUtils.exceptionOrNull(createFailure) != null) {
                    try {
                        Visualizer visualizer2 = visualizerHolder.visualizer;
                        if (visualizer2 != null) {
                            visualizer2.release();
                        }
                    } catch (Throwable th2) {
                        AppHelpers.wrapAsFailure(th2);
                    }
                    createFailure = null;
                }
                visualizerHolder.visualizer = (Visualizer) createFailure;
                // Posted whether or not the visualizer setup succeeded, but only when a capture
                // callback was given.
                handler.post(onReady);
            }
            visualizerHolder.startPlayback();
        }
    }
}
