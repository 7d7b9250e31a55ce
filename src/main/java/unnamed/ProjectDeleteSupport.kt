package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withTimeout
import org.json.JSONObject

// Names ProjectDeleteContinuation.kt uses. Kind 2 (deleting a speaking project) is the app's: its
// ChatViewModel names are extensions here. Kinds 0, 1, 3 and the last are library bodies merged
// into the class and constructed nowhere; their types are the Pd* smallest forms below, imported
// there under the names the file uses.

/** The view model's JSON calls (chatClient). */
val ChatViewModel.requestClient: RequestClient get() = chatClient

/** The marks of changed projects the list still has to confirm (the sync notifier's and the view model's). */
class ProjectRecords(private val owner: ChatViewModel) {
    fun forget(id: String) {
        owner.syncHandler.changed.remove(id)
        owner.pendingIds.remove(id)
    }
}

val ChatViewModel.projectRecords: ProjectRecords get() = ProjectRecords(this)

/** The shown project's generation (sessionGeneration): raising it drops results of work started for it. */
var ChatViewModel.currentProjectVersion: Int
    get() = sessionGeneration
    set(value) {
        sessionGeneration = value
    }

/** Closes the shown project (reset). */
fun ChatViewModel.resetCurrentProject() = reset()

/** The project list as last loaded ("projects", "has_more"). */
fun ChatViewModel.projectsSnapshot(): JSONObject? = projectsJson()

/** How many projects the list holds (totalProjects). */
var ChatViewModel.projectCount: Int
    get() = totalProjects
    set(value) {
        totalProjects = value
    }

/** Reloads the project list (refreshTask). */
fun ChatViewModel.refreshProjects() {
    scope.launch { refreshTask(this) }
}

fun readObjectList(key: String, obj: JSONObject): List<JSONObject> = jsonObjectList(key, obj).map { it as JSONObject }

// ---- smallest forms of the library kinds ----

class PdValueHolder {
    @JvmField val selected = mutableStateOf<Any?>(null)

    fun select(value: Any?) {
        selected.value = value
    }
}

class PdHolderProbe(@JvmField val holder: PdValueHolder, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = holder.selected.value
}

fun interface PdChangeListener {
    fun changed(value: Any?)
}

class PdHolderCollector(@JvmField val listener: PdChangeListener, @JvmField val holder: PdValueHolder, completion: Any?, @JvmField val kind: Int) {
    fun emit(value: Any?) = listener.changed(value)
}

/** Collects the probe's values into the collector as they change. */
suspend fun pdObserveChanges(probe: PdHolderProbe, collector: PdHolderCollector) {
    androidx.compose.runtime.snapshotFlow { probe() }.collect { collector.emit(it) }
}

class PdTransitionController(initial: Any?) {
    @JvmField val currentState: MutableState<Any?> = mutableStateOf(initial)
    @JvmField val targetState: MutableState<Any?> = mutableStateOf(initial)
    @JvmField var startTime = Long.MIN_VALUE
    @JvmField var fraction = 0f

    fun reset() {
        fraction = 0f
    }

    fun setFraction(value: Float) {
        fraction = value
    }

    fun onTargetChanged(target: Any?) {
        targetState.value = target
    }

    fun settle() {
        currentState.value = targetState.value
        fraction = 1f
    }
}

class PdTransitionTracker {
    @JvmField var target: Any? = null
    @JvmField var time = 0L
    @JvmField var progress = 0f
    @JvmField var finished = false

    fun setTarget(value: Any?) {
        target = value
    }

    fun setTime(value: Long) {
        time = value
    }

    fun setProgress(value: Float) {
        progress = value
    }

    fun finish() {
        finished = true
    }
}

class PdLock {
    private val mutex = Mutex()

    suspend fun acquire() = mutex.lock()

    fun release(owner: Any?) = mutex.unlock(owner)
}

fun interface PdPreparer {
    fun prepare()
}

class PdTextLoader(@JvmField val lock: PdLock, @JvmField val preparer: PdPreparer, @JvmField val source: java.util.function.Supplier<Any?>)

enum class PdInputPriority { Default, UserInput, PreventUserInput }

fun interface PdTaskTarget {
    suspend fun run()
}

fun interface PdOverlayState {
    fun close()
}

class PdTimedTask(@JvmField val target: PdTaskTarget, completion: Any?, @JvmField val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = target.run()
}

suspend fun pdRunWithTimeout(millis: Long, block: PdTimedTask) {
    withTimeout(millis) { block(this) }
}
