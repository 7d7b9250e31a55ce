package unnamed

import kotlinx.coroutines.CoroutineScope

/** Fetches the audio of the next line ahead of time; the result (or the failure) is kept. */
class AudioPrefetchTask(
    private val owner: AudioPlayerController,
    private val line: ReferenceLine,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Result<ByteArray> {
    override suspend fun invoke(scope: CoroutineScope): Result<ByteArray> =
        try {
            Result.success(owner.repository.load(line.text))
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
}
