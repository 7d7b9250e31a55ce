/*
 * Runs one of two jobs, chosen by constructor. Kind 0 scrolls a list once per item and records the
 * handled "index:revision" key in a state, so repeats are skipped. Kind 1 waits for the session's
 * pending job and rebuilds the project through applyProjectUpdate. It adopts the result only while
 * the load generation, save revision and active project are unchanged, then schedules the next
 * sync for the same generation.
 */
package unnamed

import java.util.concurrent.CancellationException
import org.json.JSONObject
import unnamed.ChatViewModel as SpeakingProjectRepository
import unnamed.SrCoroutineHelpers as CoroutineHelpers
import unnamed.SrDispatchers as AppDispatchers
import unnamed.SrEditorOwner as AppViewModel
import unnamed.SrProjectCompare as ProjectCompareLambda
import unnamed.SrScrollController as ScrollController
import unnamed.SrStrings as StringUtils

class SyncRevisionCoroutine {
    private val kind: Int
    private val itemIndex: Int
    private val viewModel: AppViewModel?
    private val scrollMode: Int
    private val scroller: ScrollController?
    private val completionRevisionState: MutableState2?
    private val repository: SpeakingProjectRepository?
    private val projectId: String?
    private val generation: Int

    constructor(
        itemIndex: Int,
        viewModel: AppViewModel,
        scrollMode: Int,
        scroller: ScrollController,
        completionRevisionState: MutableState2
    ) {
        kind = 0
        this.itemIndex = itemIndex
        this.viewModel = viewModel
        this.scrollMode = scrollMode
        this.scroller = scroller
        this.completionRevisionState = completionRevisionState
        repository = null
        projectId = null
        generation = 0
    }

    constructor(repository: SpeakingProjectRepository, projectId: String, generation: Int) {
        kind = 1
        itemIndex = 0
        viewModel = null
        scrollMode = 0
        scroller = null
        completionRevisionState = null
        this.repository = repository
        this.projectId = projectId
        this.generation = generation
    }

    suspend operator fun invoke(scope: CoroutineScope2) {
        when (kind) {
            0 -> {
                val state = completionRevisionState!!
                // For example, item 3 at editor revision 7 gives the key "3:7".
                val latestRevisionKey = "$itemIndex:${viewModel!!.editor.revision.current()}"
                if (state.getValue() as String? == latestRevisionKey) {
                    return
                }
                val value = state.getValue() as String?
                // Same item already handled for an older revision.
                if ((if (value != null) StringUtils.substringBefore(value, ":") else null) == itemIndex.toString()) {
                    // Returning here also leaves the stored key at its older revision.
                    return
                }
                // A negative scrollMode scrolls to the end. Zero or a positive value jumps to the
                // first item.
                if (scrollMode < 0) {
                    scroller!!.scrollToEnd()
                } else {
                    scroller!!.scrollToItem(0, 0)
                }
                state.setValue(latestRevisionKey)
            }
            else -> {
                val repository = repository!!
                val saveRevision = repository.saveRevision
                val session = repository.currentSession()
                if (session != null) {
                    val job = session.pendingJob
                    if (job != null) {
                        // Suspends until the session's pending job completes, before the save
                        // revision is sampled.
                        job.join()
                    }
                }
                // Sampled after the join. If it differs after the rebuild, a save happened
                // meanwhile and the update is dropped.
                val revisionBeforeBuild = saveRevision.current()
                var updated: JSONObject?
                try {
                    val active = repository.activeProject()
                    // The active project is passed as the cached copy only when its id equals
                    // projectId.
                    val cached = if (active == null || JsonHelpers.getStringOr("id", "", active) != projectId) null else active
                    updated = repository.applyProjectUpdate(projectId, cached)
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so the coroutine still stops. Any other failure
                    // leaves updated null, which skips straight to rescheduling.
                    throw e
                } catch (e: Exception) {
                    updated = null
                }
                var current = repository.activeProject()
                if (current == null || JsonHelpers.getStringOr("id", "", current) != projectId) {
                    current = null
                }
                // Only take the update if nothing changed meanwhile and it is not older than the local copy.
                if (updated != null && current != null && generation == repository.loadGeneration && repository.isLoaded()
                    && revisionBeforeBuild == saveRevision.current()
                    && updated.optInt("revision") >= current.optInt("revision")
                ) {
                    // The comparison runs on the background dispatcher. Its Boolean result decides
                    // whether the active project is replaced.
                    val projectChanged = CoroutineHelpers.withContext(
                        AppDispatchers.background,
                        ProjectCompareLambda(updated, current, null, 24)
                    ) as Boolean
                    if (projectChanged && generation == repository.loadGeneration
                        && revisionBeforeBuild == saveRevision.current() && repository.activeProject() === current
                    ) {
                        repository.applyActiveProject(updated)
                    }
                    if (generation == repository.loadGeneration) {
                        // The update is remembered even when it was not applied, as long as the
                        // generation still matches.
                        repository.rememberProject(projectId, updated)
                    }
                }
                // Rescheduling happens whether or not an update was taken. It stops once a newer
                // load generation exists or the repository is no longer loaded.
                if (generation == repository.loadGeneration && repository.isLoaded()) {
                    repository.scheduleSync(projectId, generation)
                }
            }
        }
    }
}
