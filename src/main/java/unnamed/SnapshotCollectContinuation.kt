/*
 * When enabled, collects the flow returned by u64.i0 for the source into a TargetCollector holding
 * the target, state and value; otherwise it returns at once.
 */
package unnamed

import unnamed.MutableState2 as ny1

class SnapshotCollectContinuation(
    private val `$enabled`: Boolean,
    private val `$source`: ny1,
    private val `$target`: i6,
    private val `$state`: lv2,
    private val `$value`: Any?,
) {
    suspend fun invokeSuspend() {
        // Only observe the source while enabled
        if (`$enabled`) {
            u64.i0(SourceReader(`$source`, 13)).collect(TargetCollector(`$target`, `$state`, `$value`, 3))
        }
    }
}
