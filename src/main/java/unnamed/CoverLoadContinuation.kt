package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import org.json.JSONObject

/** Loads the covers of the first five items in parallel and waits for all of them. */
class CoverLoadContinuation(
    private val `$client`: OptionsHolder,
    private val `$items`: List<JSONObject>,
    private val `$context`: Context,
    private val `$dark`: Boolean,
) {
    suspend fun loadCovers(scope: CoroutineScope): Unit {
        // Only the first five items are considered; items without a "cover" object are skipped.
        // awaitAll rethrows the first failure.
        `$items`.take(5)
            .mapNotNull { it.optJSONObject("cover") }
            .map { payload ->
                scope.async {
                    simpleArgs(payload, `$context`, `$dark`, `$client`)
                }
            }
            .awaitAll()
    }
}
