package unnamed

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import androidx.compose.runtime.MutableState
import cn.finderkeeper.android.transcript.TranscriptPlaybackService

/**
 * The transcript screen's connection to TranscriptPlaybackService: once bound, the service holds
 * the screen's player state as its trackInfo and goes into [serviceHolder]; PlaybackServiceUnbinder
 * unbinds it.
 */
class PlaybackServiceConnection(
    private val serviceHolder: MutableState<TranscriptPlaybackService?>,
    private val state: StateBundle,
    private val onConnected: (TranscriptPlaybackService) -> Unit,
) : ServiceConnection {
    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        val service = (binder as TranscriptPlaybackService.LocalBinder).service
        service.trackInfo = state
        serviceHolder.value = service
        onConnected(service)
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        serviceHolder.value = null
    }
}
