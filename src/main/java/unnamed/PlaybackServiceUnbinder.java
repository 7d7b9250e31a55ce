/*
 * Compose disposal handler that tears down the playback-service binding when its effect leaves
 * composition, first capturing the current position into the shared progress state.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

import cn.finderkeeper.android.transcript.TranscriptPlaybackService;

/** 解绑 [TranscriptPlaybackService]：保存当前播放位置、释放播放器并清空服务引用。 */
public final class PlaybackServiceUnbinder implements DisposableEffectResult {
    public final fr2 connected;
    public final boolean bound;
    public final Context context;
    public final PlaybackServiceConnection connection;
    public final MutableState serviceHolder;
    public final StateBundle progress;

    public PlaybackServiceUnbinder(fr2 connected, boolean bound, Context context,
                                    PlaybackServiceConnection connection, MutableState serviceHolder, StateBundle progress) {
        this.connected = connected;
        this.bound = bound;
        this.context = context;
        this.connection = connection;
        this.serviceHolder = serviceHolder;
        this.progress = progress;
    }

    @Override
    public void dispose() {
        // The shared flag is reset before any teardown step runs.
        connected.a = false;
        MutableState svcState = serviceHolder;
        TranscriptPlaybackService svc = (TranscriptPlaybackService) svcState.getValue();
        if (svc != null) {
            // 解绑前同步播放位置
            MediaPlaybackController player = svc.player;
            // Read before releasePlayer runs; with no player the stored value, e.g. 5000, is
            // simply written back unchanged.
            long pos = player != null ? player.clock.now() : progress.positionState.getLongValue();
            progress.positionState.setLongValue(pos);
            svc.releasePlayer();
        }
        // Unbinding happens only if bound was true at construction, but the holder is cleared in
        // every case so observers see null.
        if (bound) context.unbindService(connection);
        svcState.setValue(null);
    }
}
