package unnamed

import androidx.compose.runtime.State
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

// Small pieces of the speaking-project calls as the Java callbacks (ExpectedIdTask,
// SessionAction, AttemptStateTask) use them on ChatViewModel.

/** Ids held while something runs for them; release(id) lets go of one. */
class IdGate {
    @JvmField
    val held = LinkedHashSet<String>()

    fun hold(id: String) {
        held.add(id)
    }

    fun release(id: String) {
        held.remove(id)
    }

    fun isHeld(id: String): Boolean = id in held
}

/** An Int read through a function (Java: getCount() / h()). */
class IntReading(private val read: () -> Int) {
    fun getCount(): Int = read()

    fun h(): Int = read()
}

/** A State whose value is read through a function (reads inside snapshots are observed as the function's reads). */
class StateReading<T>(private val read: () -> T) : State<T> {
    override val value: T get() = read()
}

/** What SessionAction kind 1 reads for a speaking project: the shown project, the error text, the stored draft. */
class UiState(@JvmField val project: JSONObject?, @JvmField val output: String?, @JvmField val draft: JSONObject?)

/**
 * Coroutine bodies on a speaking project by kind: 26 re-reads the project (history included) after
 * its call ended, and shows it if it is still the open one.
 */
class SuspendTask3(
    private val owner: ChatViewModel,
    private val projectId: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            26 -> {
                if (!owner.isSessionValid()) return
                val current = owner.currentProject()?.takeIf { stringOr("id", "", it) == projectId }
                val project = try {
                    owner.loadHistory(projectId, current)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    owner.handleError(e)
                    return
                }
                if (owner.isSessionValid() && owner.currentProject()?.let { stringOr("id", "", it) } == projectId) {
                    owner.setActiveProject(project)
                }
            }
            else -> throw IllegalStateException("SuspendTask3 kind $kind")
        }
    }
}
