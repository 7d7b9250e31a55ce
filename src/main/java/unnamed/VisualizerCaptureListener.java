/*
 * Turns visualizer waveform captures into a 0..1 loudness level on the owning AudioPlayer. FFT
 * captures are ignored.
 */
package unnamed;

import android.media.MediaPlayer;
import android.media.audiofx.Visualizer;

public final class VisualizerCaptureListener implements Visualizer.OnDataCaptureListener {

    public final AudioPlayer owner;
    public final MediaPlayer player;

    public VisualizerCaptureListener(AudioPlayer owner, MediaPlayer player) {
        this.owner = owner;
        this.player = player;
    }

    @Override
    public final void onWaveFormDataCapture(Visualizer visualizer, byte[] pcm, int samplingRate) {
        AudioPlayer holder = this.owner;
        // Updates only while the owner still uses this listener's player and is not released, and
        // only for a non-empty capture.
        if (holder.mediaPlayer == this.player && !holder.released && pcm != null && pcm.length != 0) {
            double sumSquares = 0.0;
            for (byte sample : pcm) {
                // Unsigned 8-bit samples centred on 128
                double normalized = ((sample & 0xff) - 128) / 128.0;
                sumSquares += normalized * normalized;
            }
            AudioPlayer target = this.owner;
            // Mean-square power in decibels. The 1e-12 floor keeps the log finite, so silence
            // gives -120 dB.
            double decibels = Math.log10(Math.max(1e-12, sumSquares / pcm.length)) * 10;
            // Maps -55..-10 dB onto 0..1; non-finite values count as silence
            target.level = Math.abs(decibels) <= Double.MAX_VALUE ? (float) PlanParser.clamp((decibels + 55) / 45, 0.0, 1.0) : 0.0F;
        }
    }

    @Override
    public final void onFftDataCapture(Visualizer visualizer, byte[] fft, int samplingRate) {
    }

}
