package unnamed

import android.media.MediaPlayer
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * Plays the controller's current line: takes the prefetched audio when it is for this line (else
 * loads it), then prepares a MediaPlayer with the controller's listeners. A run whose generation
 * is no longer the controller's does nothing.
 */
class AudioPlayTask(
    private val owner: AudioPlayerController,
    private val generation: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val key = owner.getTitle()
            val cached = owner.prefetch?.takeIf { it.key == key }
            val bytes: ByteArray = if (cached != null) {
                @Suppress("UNCHECKED_CAST")
                (cached.job.await() as Result<ByteArray>).getOrThrow()
            } else {
                owner.repository.load(key)
            }
            scope.ensureActive()
            if (generation != owner.generation) return
            // Only the prefetch this run used is cleared, not one set meanwhile.
            if (owner.prefetch === cached) {
                owner.prefetch = null
            }
            val mp = MediaPlayer()
            owner.player = mp
            // Losing the audio focus stops this line's playback.
            AudioFocusController.playWithFlags(mp, object : Action {
                override fun invoke(): Any? {
                    if (owner.player === mp) owner.reset()
                    return Unit
                }
            }, 6)
            mp.setDataSource(ByteArrayDataSource(bytes))
            mp.setOnPreparedListener(MediaPlayerPreparedListener(generation, owner, mp))
            mp.setOnCompletionListener {
                // The next line plays after this one; past the end, playCurrent resets.
                if (generation == owner.generation && owner.player === mp) {
                    owner.player = null
                    AudioFocusController.releasePlayer(mp)
                    owner.index++
                    owner.playCurrent()
                }
            }
            mp.setOnInfoListener(PlayerInfoListener(generation, owner, mp))
            mp.setOnErrorListener { _, what, extra ->
                if (generation == owner.generation && owner.player === mp) {
                    owner.onError(IllegalStateException("MediaPlayer error $what/$extra"))
                }
                true
            }
            mp.prepareAsync()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Failures of a superseded run are dropped.
            if (generation == owner.generation) {
                owner.onError(e)
            }
        }
    }
}
