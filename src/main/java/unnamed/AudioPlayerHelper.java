/*
 * Keeps one shared AudioTrack in a static field and a Handler bound to the main looper, and
 * releases the shared track on request.
 */
package unnamed;

import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;

public abstract class AudioPlayerHelper {
    public static AudioTrack audioTrack;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void releaseAudioTrack() {
        AudioTrack audioTrack = AudioPlayerHelper.audioTrack;
        if (audioTrack == null) {
            return;
        }
        // Cleared before stopping, so a repeated call finds null and returns at once.
        AudioPlayerHelper.audioTrack = null;
        try {
            audioTrack.stop();
        } catch (Throwable th) {
            // A failure from stop is wrapped and dropped, so release still runs.
            ResultUtils.wrapAsFailure(th);
        }
        audioTrack.release();
    }
}
