/*
 * Plays one audio URL at a time on a single shared MediaPlayer. play releases the previous player
 * before building the next one, and the new player's listeners handle starting, completion and
 * errors.
 */
package unnamed

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer

/** Plays an audio URL once (one at a time: a new play stops the previous one). */
object AudioUrlPlayer {
    private var player: MediaPlayer? = null

    @JvmStatic
    fun play(context: Context, url: String) {
        stop()
        val next = MediaPlayer()
        player = next
        try {
            next.setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build())
            next.setDataSource(context, android.net.Uri.parse(url))
            next.setOnPreparedListener { it.start() }
            // The identity check stops a late callback from a replaced player from releasing its
            // successor.
            next.setOnCompletionListener { if (player === it) stop() }
            // Returning true tells MediaPlayer the error is handled, so the completion listener is
            // not also called.
            next.setOnErrorListener { mp, _, _ -> if (player === mp) stop(); true }
            next.prepareAsync()
        } catch (e: Exception) {
            stop()
        }
    }

    /** Nothing is playing. */
    @JvmStatic
    fun isIdle(): Boolean = player == null

    @JvmStatic
    fun stop() {
        player?.release()
        player = null
    }
}
