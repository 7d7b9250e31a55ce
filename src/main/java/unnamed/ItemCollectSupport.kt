package unnamed

import kotlinx.coroutines.channels.ReceiveChannel

/** An event of a streamed playback, as ItemCollectJob receives them from its player's channel. */
sealed class StreamEvent

/** A stream begins: the player starts it, then plays its chunks. */
class StreamStart : StreamEvent()

/** One chunk of the stream, handed to the player's sink. */
class StreamChunk : StreamEvent()

/** The stream ended normally: the player finishes it. */
class StreamEnd : StreamEvent()

/** The stream was cancelled: the player cancels it. */
class StreamCancel : StreamEvent()

/**
 * The player ItemCollectJob drives: its event channel, and the steps of one stream. playChunks runs
 * the given collector with the sink that takes the chunks. Nothing constructs the job.
 */
interface StreamPlayer {
    val events: ReceiveChannel<StreamEvent?>?

    fun startStream(start: StreamStart)

    suspend fun playChunks(collector: suspend (Any?) -> Unit)

    fun finishStream(end: StreamEnd)

    fun cancelStream()
}
