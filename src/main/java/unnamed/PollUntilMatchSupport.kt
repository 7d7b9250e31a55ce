package unnamed

/**
 * What PollUntilMatchJob polls: kind 0 waits until the current state's key is the expected key,
 * kind 1 brings the source in step (sync). Nothing constructs the job.
 */
interface PumSource {
    val expectedKey: Any?

    fun currentState(): PumState

    suspend fun sync()
}

/** A state of a PumSource, known by its key. */
class PumState(@JvmField val key: Any?)
