/*
 * Extension functions on ChatViewModel. syncBridge first waits for a matching state, then needs an
 * active project, a valid session and no stored draft. It launches either a filter sync for the
 * first queued item or a sync for the prepared id. It joins that job, clears syncJob and starts a
 * new sync job.
 */
package unnamed

import kotlinx.coroutines.delay

suspend fun ChatViewModel.syncBridge() {
    firstMatching(flowFrom(ChatStateSelector(this, 2)), FlowPredicate(2, 4, null))
    val project = getActiveProject() ?: return
    val id = JsonUtils.getString("id", "", project)
    if (!isSessionValid() || readStoredDraft(id) != null) return
    // Only the first queued item is checked, and if it is disabled the prepared-id branch runs
    // instead.
    val item = (pendingQueue.value.firstOrNull() as FilterItem?)?.takeIf { it.enabled }
    val job = if (item != null) {
        val generation = sessionGeneration
        taskRunner.launch(FilterSyncCoroutine(this, id, item, generation, null, 1))
    } else {
        val preparedId = pendingPrepareId ?: return
        // The prepared id is used only when it equals pendingRemoval and a refresh is in progress.
        val matchedId = preparedId.takeIf { it == pendingRemoval.value && isRefreshing() } ?: return
        taskRunner.launch(SyncCoroutine(this, id, matchedId, null, 1))
    }
    job.join()
    syncJob = null
    startSyncJob()
}

suspend fun ChatViewModel.syncTail() {
    syncSession(true)
}

suspend fun ChatViewModel.syncLater() {
    delay(180L)
    // For example, 40 pending ids give a full sync and 41 give a partial one.
    val fitsPage = pendingIds.size <= 40
    syncSession(full = fitsPage)
}
