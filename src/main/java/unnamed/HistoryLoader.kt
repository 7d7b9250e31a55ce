/*
 * Loads history JSON from either the cache client or the search client, and runs a slider and
 * playback block through CoroutineUtils.awaitWith before it finishes the exit state.
 */
package unnamed

import org.json.JSONObject

class HistoryLoader(private val source: String, private val options: CounterFlag, private val dataSource: SearchHistoryViewModel, private val query: String) {
    suspend fun loadHistory(): JSONObject {
        // The cache is used only when source is empty and the flag value is 0; any other
        // combination goes to search. A result that is not a JSONObject throws ClassCastException.
        return (if (source.isEmpty() && options.value == 0) {
            dataSource.cacheClient.fetch("history", query)
        } else {
            dataSource.searchClient.search(query)
        }) as JSONObject
    }

    suspend fun runSequence(
        exitState: ExitState,
        sliderUpdater: SliderUpdater,
        payload: Any?,
        playbackRequest: AudioPlaybackRequest
    ) {
        CoroutineUtils.awaitWith(ScopeBlock(sliderUpdater, payload, exitState, playbackRequest, null, 10))
        // This runs only after awaitWith returns, so an exception from the awaited block skips
        // finish.
        exitState.finish()
    }
}
