package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Deferred

/** Loads the audio bytes of one plan line under the cache generation its request began with. */
interface ReferenceAudioLoader {
    suspend fun load(key: CallStateHolder, generation: Int): ByteArray
}

/** The context AudioPrefetcher holds (read, never used there): no elements (chosen). */
object DefaultFetchContext {
    val instance: CoroutineContext = EmptyCoroutineContext
}

/**
 * One shared audio request: [job] yields its result, [refCount] counts the waiters, [propagate]
 * says a failure is rethrown to later callers (the request was started without waiting).
 */
class ScopeHolder2(@JvmField val propagate: Boolean, @JvmField val job: Deferred<Result<ByteArray>>) {
    @JvmField
    var refCount = 0
}
