package unnamed

import org.json.JSONObject

/**
 * The loaded history of one function (or the user expressions): the items, how many were read
 * (baseCount), the server total, whether more pages exist, the keys of items that arrived in the
 * last refresh (newItemKeys, marked in the list), the loading flags and the last error.
 */
data class HistoryCacheEntry(
    @JvmField val items: List<JSONObject> = emptyList(),
    @JvmField val baseCount: Int = 0,
    @JvmField val totalCount: Int = 0,
    @JvmField val hasMore: Boolean = false,
    @JvmField val newItemKeys: Set<String> = emptySet(),
    @JvmField val loading: Boolean = false,
    @JvmField val loadingMore: Boolean = false,
    @JvmField val refreshing: Boolean = false,
    @JvmField val errorMessage: String? = null,
    @JvmField val loadedAt: Long = System.currentTimeMillis(),
) {
    /** True once a page was read. */
    val isLoaded: Boolean get() = baseCount > 0 || totalCount > 0 || items.isNotEmpty()

    /** baseCount under the name SearchHistoryViewModel reads. */
    @JvmField val count: Int = baseCount

    /** SearchHistoryViewModel's form: items, count, total, hasMore (the last two arguments are unused). */
    constructor(items: List<JSONObject>?, count: Int, totalCount: Int, hasMore: Boolean, unused: Any?, mask: Int) :
        this(items ?: emptyList(), count, totalCount, hasMore)

    companion object {
        /**
         * SearchHistoryViewModel's copy: non-null [items] replace the items (with [count] as
         * baseCount), non-null [newIds] the new-item keys; the loading flags and the error are set as
         * given. [mask] is unused.
         */
        @JvmStatic
        fun copy(
            entry: HistoryCacheEntry, items: List<JSONObject>?, count: Int, loading: Boolean, error: String?,
            loadingMore: Boolean, refreshing: Boolean, newIds: Set<String>?, mask: Int,
        ): HistoryCacheEntry = entry.copy(
            items = items ?: entry.items,
            baseCount = if (items != null) count else entry.baseCount,
            newItemKeys = newIds ?: entry.newItemKeys,
            loading = loading,
            loadingMore = loadingMore,
            refreshing = refreshing,
            errorMessage = error,
        )
    }
}

/** The identity of a history item within a list: its id ("expressions" items and practice records have separate id spaces). */
fun historyItemKey(functionName: String, item: JSONObject): String {
    val id = jsonString("id", "", item).ifBlank { item.toString() }
    return if (functionName == "expressions") "expression:$id" else "record:$id"
}
