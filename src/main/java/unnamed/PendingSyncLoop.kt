/*
 * Pushes locally pending items to a remote sync call in rounds driven by a trigger channel,
 * waiting a changing amount of time between rounds. Items are read through pendingSource under the
 * cache mutex, and the in-memory pending map is updated under a monitor on its holder. Other code
 * touching either must take the same lock. Rounds repeat while store.enabled holds, and an empty
 * pending set ends them until the next trigger.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject

class PendingSyncLoop(private val store: SyncOwner) {
    suspend fun run() {
        // Wait time carried into the next trigger's rounds; reset to 15 seconds whenever nothing
        // is pending.
        var backoff = 15_000L
        trigger@ for (signal in store.source) {
            var wait = backoff
            while (store.enabled) {
                // Drop triggers that queued up in the meantime; this round covers them.
                while (store.source.tryReceive().isSuccess) {
                }
                // A failing read counts as nothing pending.
                val all = runCatching {
                    store.cache.withLock { store.pendingSource.pendingItems() }
                }.getOrDefault(emptyList<JSONObject>())
                if (all.isEmpty()) {
                    backoff = 15_000L
                    continue@trigger
                }
                // A failed sync yields an empty response, which leads to the backoff wait below.
                val resp = runCatching { store.fetcher.value.sync(all) }.getOrDefault(TimestampedMap())
                val h = store.pendingHolder
                synchronized(h) {
                    val m = h.store.value.toMutableMap()
                    all.forEach { item ->
                        val id = item.getString("id")
                        val revision = item.getInt("revision")
                        // Items whose revision changed since the read are skipped, so newer local
                        // edits are left alone. A matching remote revision removes the entry;
                        // otherwise attempts rises by one, capped at 100.
                        val current = m[id]?.takeIf { it.revision == revision } ?: return@forEach
                        val remote = resp.entries[id]
                        if (remote != null && remote == revision) m.remove(id)
                        else {
                            val next = current.attempts + 1
                            val bounded = if (next > 100) 100 else next
                            m[id] = PendingItem(current.revision, bounded, current.timestamp, current.data)
                        }
                    }
                    h.store.value = m
                }
                val failedCount = resp.entries.size
                // Returned entries are acknowledged, and the next round starts at once without
                // waiting.
                if (failedCount > 0) {
                    runCatching { store.cache.withLock { store.pendingSource.acknowledge(resp.entries) } }
                    wait = 15_000L
                    continue
                }
                // Example: wait 30000 and timestampMs 60 give a limit of 60000 ms.
                val limit = maxOf(wait, resp.timestampMs * 1000)
                // A new trigger before the timeout resets the backoff; otherwise it doubles up to 15 minutes.
                val triggered = if (resp.timestampMs > 0L) {
                    // With a positive timestampMs the loop sleeps the full limit and ignores
                    // triggers; otherwise a trigger can end the wait early.
                    delay(limit)
                    false
                } else {
                    withTimeoutOrNull(limit) {
                        store.source.receive()
                        true
                    } == true
                }
                // Without triggers the wait doubles: 15000, 30000, 60000 ms and so on, up to
                // 900000.
                wait = if (triggered) 15_000L else minOf(wait * 2, 900_000L)
            }
            // Reached only when enabled turns false; the last wait carries over to the next
            // trigger.
            backoff = wait
        }
    }
}
