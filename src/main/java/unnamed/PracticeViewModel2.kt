/*
 * Holds the state of a sentence practice screen: the selected sentence filter, a page state per
 * filter key in loadStates, and a material list for the filter sheet. selectSentence and
 * setNetworkState decide whether to reload through loadPage, which marks the state as loading and
 * launches PageLoadTask. loadSentences later merges a fresh fetch into the stored page without
 * repeating ids. updateSentence caches a result, clears its pending key and marks matching rows as
 * practised in every stored page. Several fields and methods are also exposed under second names
 * for Java callers.
 */
package unnamed

import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject
import unnamed.PracticeMode as NetworkState
import unnamed.SentencePageState as LoadState

class PracticeViewModel2(
    val session: ApiSession,
    val scope: CoroutineScope2,
) {
    val api = ResultFetchCoroutine(session)

    val networkStatus = createMutableState(NetworkState.IDLE)

    val selection = createMutableState(SelectedSentence())

    /**
     * Callbacks per sentence key. notifyCallbacks removes the list before calling its entries, so
     * each registered list runs at most once.
     */
    val pendingCallbacks = LinkedHashMap<String, List<(Boolean) -> Unit>>()

    @JvmField val sentenceCache = EntryMap<String, String>()

    /**
     * Captured at construction; updateSentence drops results once the session reports a different
     * account.
     */
    val accountId: Int = session.accountId()

    val pendingKeysState = createMutableState(emptySet<String>())

    /** Java name of the pending keys' state (ComposableBlock: "id:taskKey" entries). */
    @JvmField val completedTasks = pendingKeysState

    /**
     * Holds keys of the form id:key; removing one in updateSentence also drops it from
     * pendingKeysState.
     */
    val pendingCachedSentenceIds: MutableSet<String> = LinkedHashSet()

    /**
     * Run each time the network state is set to IDLE.
     */
    var idleCallback: Action = DefaultAction(7)

    /**
     * Page state per sentence key: region marks a load in flight, permission a finished first
     * load, id the loaded count and entry the loaded rows.
     */
    val loadStates = EntryMap<String, LoadState>()

    val sentenceList = createMutableState(emptyList<Any>())

    val refreshing = createMutableState(false)

    val busy = createMutableState(false)

    val errorMessage = createMutableState<String?>(null)

    /** The materials the filter sheet offers under "指定素材" (the user's materials, JSONObject rows with id, title; retry loads them). */
    @JvmField val materials = sentenceList

    /** The sheet's material-list states as ComposeLambda kind 5 reads them: a reload in flight, its error, no materials. */
    @JvmField val loading = ObservableValue { busy.value }

    @JvmField val error = ObservableValue { errorMessage.value }

    /**
     * The cast assumes materials always holds a List; before retry has loaded anything, the list
     * is the initial empty one, so this reads true.
     */
    @JvmField val empty = ObservableValue { (materials.value as List<*>).isEmpty() }

    /** "id:name" keys of the picked items (ActionCallable kind 12). */
    @JvmField val selectedKeys = createMutableState(emptySet<String>())

    /** The material filter applied ("默认" gives an empty MaterialSelection). */
    @JvmField val materialSelection = createMutableState(MaterialSelection())

    /** True while the user is asked to pick a material ("指定素材"). */
    @JvmField val choosingMaterial = createMutableState(false)

    /**
     * Applying a selection also ends the choosing mode that chooseMaterial turns on.
     */
    fun applySelection(selection: MaterialSelection) {
        materialSelection.value = selection
        choosingMaterial.value = false
    }

    fun chooseMaterial() {
        choosingMaterial.value = true
    }

    val currentState: LoadState
        get() {
        // A sentence with no stored state gets a fresh default LoadState, which is not stored.
        val key = selectedSentence().sentenceKey()
        return loadStates.get(key) ?: LoadState()
    }

    fun notifyCallbacks(sentence: SelectedSentence, success: Boolean) {
        val callbacks = pendingCallbacks.remove(sentence.sentenceKey())
        if (callbacks != null) {
            for (callback in callbacks) {
                callback(success)
            }
        }
    }

    fun loadPage(loadMore: Boolean = false, sentence: SelectedSentence = selectedSentence()) {
        val state = loadStates.get(sentence.sentenceKey()) ?: LoadState()
        val loadedCount = state.id
        if (state.region) {
            return
        }
        // Loading more only makes sense after a first load and while items remain.
        if (loadMore && (!state.permission || loadedCount >= state.totalCount)) {
            return
        }
        // For example, with id 20 and totalCount 50, loading more fetches from offset 20; with id
        // 50 the call has already returned above.
        val offset = if (!loadMore) 0 else loadedCount
        // Marks the load as in flight before launching, so a second call stops at the region
        // check; a first-page load keeps extra, while loading more clears it.
        loadStates.put(
            sentence.sentenceKey(),
            state.copy(region = true, extra = if (loadMore) null else state.extra),
        )
        scope.launch(block = PageLoadTask(loadMore, state, this, sentence, offset, null))
    }

    fun selectSentence(sentence: SelectedSentence) {
        selection.value = sentence
        val state = loadStates.get(sentence.sentenceKey())
        // Skip the reload if this sentence was loaded within the last minute.
        if (state != null && state.permission && System.currentTimeMillis() - state.updatedAt < 60000L) {
            return
        }
        loadPage(sentence = sentence)
    }

    fun setNetworkState(state: NetworkState) {
        networkStatus.value = state
        if (state == NetworkState.IDLE) {
            idleCallback.run()
        }
        // Any state other than IDLE reloads the current sentence unless it was loaded less than a
        // minute ago; for example, a load from 30 s ago is kept and one from 60 s ago is reloaded.
        if (state != NetworkState.IDLE &&
            (!currentState.permission || System.currentTimeMillis() - currentState.updatedAt >= 60000L)
        ) {
            loadPage()
        }
    }

    fun selectedSentence(): SelectedSentence {
        return selection.value as SelectedSentence
    }

    fun networkState(): NetworkState {
        return networkStatus.value as NetworkState
    }

    /** Java names: getMode = networkState, setMode = setNetworkState, getFilter = selectedSentence, getState = currentState. */
    fun getMode(): NetworkState = networkState()

    fun setMode(mode: NetworkState) = setNetworkState(mode)

    fun getFilter(): SelectedSentence = selectedSentence()

    fun getState(): LoadState = currentState

    fun retry() {
        // busy is set before the launch, so repeated calls are dropped until setBusy(false) is
        // called.
        if ((busy.value as Boolean)) {
            return
        }
        setBusy(true)
        errorMessage.value = null
        scope.launch(block = LoadLambda(this, null, 20))
    }

    @Throws(JSONException::class)
    fun updateSentence(id: Int, key: String, result: String) {
        // A result is kept only for the account captured at construction and only when
        // DateUtils.isFuture accepts it.
        if (session.accountId() != accountId || !DateUtils.isFuture(result)) {
            return
        }
        val cacheKey = "$id:$key"
        sentenceCache.put(cacheKey, result)
        if (pendingCachedSentenceIds.remove(cacheKey)) {
            pendingKeysState.value = (pendingKeysState.value as Set<String>) - cacheKey
        }
        // The keys are copied first because loadStates is written inside the loop.
        val keysSnapshot = loadStates.keys.toList()
        for (stateKey in keysSnapshot) {
            val currentState = loadStates.get(stateKey) ?: continue
            val sentences = currentState.entry
            if (sentences.any { file -> file.optInt("id") == id }) {
                loadStates.put(
                    stateKey,
                    currentState.copy(
                        entry = sentences.map { file ->
                            if (file.optInt("id") == id) {
                                // A matching row is rebuilt from its JSON text before
                                // practice_status is set, so the object already in the old list
                                // stays unchanged.
                                JSONObject(file.toString()).put("practice_status", 2)
                            } else {
                                file
                            }
                        },
                    ),
                )
            }
        }
    }

    suspend fun loadSentences(file: SelectedSentence) {
        val initialState = loadStates.get(file.sentenceKey())
        // Runs only for a stored state that has finished a first load and has no load in flight.
        if (initialState == null || initialState.region || !initialState.permission) {
            return
        }
        val status = file.mapStyle(0)
        val array = api.fetch(status)
        // A response whose success is false throws IllegalStateException; a response without
        // success passes.
        check(array.opt("success") != false)
        // The state is read again after the suspending fetch; if a load started in the meantime,
        // this result is dropped.
        val loadState = loadStates.get(file.sentenceKey()) ?: return
        val ids = loadState.entry
        if (loadState.region) {
            return
        }
        val parseSentenceResults = jsonObjectList("sentences", array)
        val existingIds = ids.map { item -> item.optInt("id") }.toSet()
        // For example, stored ids 1 and 2 with fetched ids 2 and 3 merge to 1, 2, 3.
        val newSentences = parseSentenceResults.filter { item -> item.optInt("id") !in existingIds }
        val mergedSentences = ids.plus(newSentences)
        val resultCode = array.optInt("total_count", loadState.totalCount)
        // id becomes the larger of the fetched count and the old id capped at the merged size: 3
        // fetched, old id 10 and 5 merged give 5. total_count falls back to the old total.
        loadStates.put(
            file.sentenceKey(),
            loadState.copy(
                entry = mergedSentences,
                id = maxOf(parseSentenceResults.size, minOf(loadState.id, mergedSentences.size)),
                totalCount = resultCode,
                json = array.optJSONObject("card_copy_preparation"),
            ),
        )
    }

    fun setBusy(value: Boolean) {
        busy.value = value
    }

    /** a note event of a sentence (NoteActionHandler kind 12, constructed nowhere): the library keeps no note state. */
    fun record(payload: NoteEventPayload) {
    }
}
