package unnamed

/**
 * The reference-audio cache of a call's prefetcher (AudioPrefetcher.kt reads and fills it under [lock];
 * [generation] is the value a load started under). MemoryTrimCallbacks kind 0 empties it when the
 * system asks for memory.
 */
object SessionConfig {
    @JvmField
    val lock = Any()

    @JvmField
    val cache = HashMap<CallStateHolder, ByteArray>()

    @JvmField
    var generation = 0

    fun clear() {
        synchronized(lock) { cache.clear() }
    }
}
