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
import unnamed.SwitchTask;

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

    /**
     * The 100 ms tick while the service runs (TaskRunnable case 13, whose file is not built): the
     * player's position goes to the screen's state, the sleep timer pauses all playback once its
     * deadline has passed, and the playback state is pushed about once a second.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            MediaPlaybackController sc = player;
            if (sc != null) {
                sc.updatePosition();
                StateBundle mm = trackInfo;
                if (mm != null) {
                    mm.positionState.setLongValue(sc.clock.now());
                    Long deadline = mm.deadline.getValue();
                    if (deadline != null && SystemClock.elapsedRealtime() >= deadline) {
                        sc.pauseAll();
                        mm.pendingStop.setValue(null);
                        mm.deadline.setValue(null);
                    }
                }
                if (SystemClock.elapsedRealtime() - positionTimestamp >= 1000L) {
                    updatePlaybackState();
                }
            }
            mainHandler.postDelayed(this, 100L);
        }
    };

    /** Plays through [controller] from [position]: it replaces any player held, and its start and end report to this service (SwitchTask kind 21). */
    public void play(MediaPlaybackController controller, long position) {
        releasePlayer();
        player = controller;
        SwitchTask report = new SwitchTask(21, controller, this);
        controller.onPlaybackStart = report;
        controller.onPlaybackEnd = report;
        mainHandler.removeCallbacks(tick);
        mainHandler.post(tick);
        controller.seekToPosition(position, true);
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
