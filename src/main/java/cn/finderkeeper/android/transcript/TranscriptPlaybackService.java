package cn.finderkeeper.android.transcript;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;

import unnamed.MediaPlaybackController;
import unnamed.StateBundle;

/**
 * Bound service that keeps the transcript player alive while the listen-all screen is away.
 * playbackState follows the player: 1 stopped, 2 paused, 3 playing.
 */
public class TranscriptPlaybackService extends Service {
    public static int playbackState = 1;
    public static int companionMarker;

    public MediaPlaybackController player;
    public StateBundle trackInfo;
    public long positionTimestamp;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final LocalBinder binder = new LocalBinder();

    public final class LocalBinder extends Binder {
        public TranscriptPlaybackService getService() {
            return TranscriptPlaybackService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public void updatePlaybackState() {
        positionTimestamp = SystemClock.elapsedRealtime();
        MediaPlaybackController current = player;
        playbackState = current == null ? 1 : (current.isPlaying() ? 3 : 2);
    }

    public void releasePlayer() {
        MediaPlaybackController current = player;
        player = null;
        if (current != null) {
            current.release();
        }
        playbackState = 1;
    }

    public void releaseSession() {
        mainHandler.removeCallbacksAndMessages(null);
        releasePlayer();
        stopSelf();
    }

    @Override
    public void onDestroy() {
        releaseSession();
        super.onDestroy();
    }
}
