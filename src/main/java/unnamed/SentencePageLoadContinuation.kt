/*
 * Loads one page of sentences for a query and caches the result in sentencePages under the query's
 * cache key, then calls finishLoading. Appending adds the page to the previous sentences, while a
 * fresh load replaces them. On failure the old state is stored with an error message, and
 * cancellation is rethrown unchanged.
 */
package unnamed

import java.util.concurrent.CancellationException

class SentencePageLoadContinuation(
    private val `$append`: Boolean,
    private val `$state`: SentencePageState,
    private val `$this_loadSentencesPage`: SentencesViewModel,
    private val `$key`: SentenceQuery,
    private val `$afterCursor`: Int,
) {
    suspend fun invokeSuspend() {
        val previous = `$state`.sentences
        try {
            // The 800 ms minimum duration applies only to a first, non-append load while no
            // sentences are shown yet.
            val payload = withMinimumDuration(
                !`$append` && previous.isEmpty(),
                800L,
                SentencePageRequest(`$afterCursor`, 0, null, `$this_loadSentencesPage`, `$key`),
            )
            val newSentences = jsonObjectList("sentences", payload)
            val sentences = if (`$append`) previous + newSentences else newSentences
            // distinctBy keeps the first entry for each id.
            `$this_loadSentencesPage`.sentencePages.put(
                `$key`.cacheKey(),
                SentencePageState(
                    sentences = sentences.distinctBy { it.optInt("id") },
                    afterCursor = `$afterCursor` + newSentences.size,
                    totalCount = when {
                        // An empty page, or an appended page whose ids are all already present,
                        // sets the total to cursor plus page size, so paging stops. For example,
                        // cursor 40 with 20 repeated ids gives a total of 60.
                        newSentences.isEmpty() -> `$afterCursor` + newSentences.size
                        !`$append` -> payload.optInt("total_count")
                        newSentences.all { sentence -> previous.any { it.optInt("id") == sentence.optInt("id") } } ->
                            `$afterCursor` + newSentences.size
                        else -> payload.optInt("total_count")
                    },
                    freshness = if (`$append`) `$state`.freshness else System.currentTimeMillis(),
                    preparation = payload.optJSONObject("card_copy_preparation"),
                ),
            )
            `$this_loadSentencesPage`.finishLoading(`$key`, refresh = true)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            `$this_loadSentencesPage`.sentencePages.put(
                `$key`.cacheKey(),
                `$state`.copy(error = e.toUserMessage("句子加载失败，请重试")),
            )
            `$this_loadSentencesPage`.finishLoading(`$key`, refresh = false)
        }
    }
}
