/*
 * Fades a MediaPlayer's volume to zero in six 20 ms steps, then either stops and releases it or
 * pauses it.
 */
package unnamed

import android.media.MediaPlayer
import kotlinx.coroutines.delay

class MediaPlayerFadeCoroutine {

    suspend fun fadeOutAndStop(player: MediaPlayer) {
        try {
            fadeVolume(player)
        } finally {
            runCatching {
                player.stop()
            }
            player.release()
        }
    }

    suspend fun fadeOutAndPause(player: MediaPlayer) {
        fadeVolume(player)
        runCatching {
            player.pause()
        }
    }

    private suspend fun fadeVolume(player: MediaPlayer) {
        val steps = 6
        repeat(steps) { i ->
            delay(20)
            // Volumes go 5/6, 4/6 and so on down to 0, so the last step leaves the player silent.
            val v = 1f - (i + 1).toFloat() / steps
            runCatching {
                player.setVolume(v, v)
            }
        }
    }
}
