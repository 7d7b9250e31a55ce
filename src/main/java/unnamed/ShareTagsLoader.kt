/*
 * Loads tags in one of two modes picked by variant. Variant 0 returns Unit early unless the
 * repository is ready and no bucket is excluded. It then resolves a catalogue and runs one child
 * coroutine per bucket, waiting for all of them. Other variants start one TagLoadTask per pair
 * concurrently and return their results as a list.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.shareTagsLoader(
    repository: MessageSender,
    tags: ArrayList<Pair<String, Any?>>,
    variant: Int,
): Any {
    if (variant == 0) {
        if (!repository.isReady()) return Unit
        if (repository.storage.isExcluded("photo", "open_chat", "open_ended")) return Unit
        // Loading on Dispatchers.IO runs only when nothing is cached. A null catalogue leaves the
        // photo and open_chat buckets empty.
        val catalogue: CatalogRequest? = repository.cachedCatalog
            ?: withContext(Dispatchers.IO) { FallbackResourceLoader(repository) }
        val buckets = mapOf(
            "photo" to (catalogue?.photoTags ?: emptyList()).map { tag -> tag to tag },
            "open_chat" to (catalogue?.openChatTags ?: emptyList()).map { tag -> tag to tag },
            "open_ended" to repository.toPairList(tags),
        )
        // joinAll suspends until all three bucket jobs finish, so Unit returns only afterward.
        buckets.map { (bucket, tagPairs) -> launch { ChatCoroutine(repository, bucket, tagPairs) } }.joinAll()
        return Unit
    } else {
        return tags.map { pair -> async { TagLoadTask(pair.first, repository, pair.second) } }.awaitAll()
    }
}
