/*
 * Waits on the owner's event channel for a StreamStart, passes that stream's chunks to a sink, and
 * then finishes or cancels the stream depending on the event that ended it. Kind 1 runs this outer
 * loop over a CoroutineScope. For each stream it builds a kind 0 instance around the same
 * ObjectRef slot. The chunk loop therefore leaves the StreamEnd or StreamCancel in that slot,
 * where the outer loop reads it.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class ItemCollectJob private constructor(
    private val kind: Int,
    private val slot: Ref.ObjectRef<StreamEvent?>?,
    private val owner: StreamPlayer,
) : suspend (Any?) -> Unit {

    constructor(slot: Ref.ObjectRef<StreamEvent?>, owner: StreamPlayer) : this(0, slot, owner)

    constructor(owner: StreamPlayer) : this(1, null, owner)

    override suspend fun invoke(argument: Any?) {
        when (kind) {
            0 -> {
                // Hands every chunk to the sink until the stream ends or is cancelled
                val sink = argument as (StreamChunk) -> Unit
                val current = slot!!
                while (true) {
                    val event = current.element
                    if (event is StreamEnd || event is StreamCancel) {
                        return
                    }
                    // Events other than chunks are skipped, and the loop receives the next event.
                    if (event is StreamChunk) {
                        sink(event)
                    }
                    current.element = owner.events?.receive()
                }
            }

            else -> {
                val scope = argument as CoroutineScope
                while (scope.isActive) {
                    val next = Ref.ObjectRef<StreamEvent?>()
                    next.element = owner.events?.receive()
                    val event = next.element
                    // Anything that is not a start is dropped while waiting for a stream to begin,
                    // including stray chunks and ends.
                    if (event !is StreamStart) {
                        continue
                    }
                    owner.startStream(event)
                    try {
                        // When playChunks returns, next holds the event that stopped the chunk
                        // loop.
                        owner.playChunks(ItemCollectJob(next, owner))
                        val last = next.element
                        if (last is StreamEnd) {
                            owner.finishStream(last)
                        } else if (last is StreamCancel) {
                            owner.cancelStream()
                        }
                    } catch (e: CancellationException) {
                        owner.cancelStream()
                    }
                }
            }
        }
    }
}
