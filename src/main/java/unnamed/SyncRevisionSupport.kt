package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import org.json.JSONObject
import kotlin.coroutines.CoroutineContext

// SyncRevisionCoroutine's names: SpeakingProjectRepository is ChatViewModel (names.tsv); its calls
// under the names the coroutine uses, and the smallest forms of the scroll kind (0), which is
// constructed nowhere.

/** The local save counter of the speaking projects (revisionCounter). */
val ChatViewModel.saveRevision: S4Reading get() = S4Reading { revisionCounter }

/** The project call in progress. */
fun ChatViewModel.currentSession(): ChatHistoryStore? = activeSession

val ChatHistoryStore.pendingJob: Job? get() = job

fun ChatViewModel.activeProject(): JSONObject? = currentProject()

/** Re-reads a project (history included) from the server. */
suspend fun ChatViewModel.applyProjectUpdate(projectId: String?, cached: JSONObject?): JSONObject? = loadHistory(projectId!!, cached)

/** The project list has been read once. */
fun ChatViewModel.isLoaded(): Boolean = projectsState != null

fun ChatViewModel.rememberProject(projectId: String?, project: JSONObject) {
    ProjectStorage.put(sessionKey, project)
}

fun ChatViewModel.scheduleSync(projectId: String?, generation: Int) {
    if (generation == loadGeneration && projectId != null) scheduleSync(projectId)
}

/** Kind 0: the editor whose revision the list follows, and the list scroller. */
interface SrEditorOwner {
    val editor: SrEditor
}

class SrEditor(@JvmField val revision: Counter)

interface SrScrollController {
    suspend fun scrollToEnd()

    suspend fun scrollToItem(index: Int, offset: Int)
}

object SrStrings {
    fun substringBefore(text: String, delimiter: String): String = text.substringBefore(delimiter)
}

object SrDispatchers {
    @JvmField val background: CoroutineContext = Dispatchers.Default
}

object SrCoroutineHelpers {
    suspend fun withContext(context: CoroutineContext, block: SrProjectCompare): Any = withContext(context) { block.run() }
}

/** Whether [updated] differs from [current] (compared as text). */
class SrProjectCompare(private val updated: JSONObject, private val current: JSONObject, completion: Any?, private val kind: Int) {
    fun run(): Boolean = updated.toString() != current.toString()
}
