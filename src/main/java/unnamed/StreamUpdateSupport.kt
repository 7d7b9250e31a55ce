package unnamed

import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import org.json.JSONObject
import kotlin.coroutines.CoroutineContext

// Names StreamUpdateHandler uses: the coroutine bodies and helpers of its kind 0 (a server
// submission replaces a local card), and the composables its restart kinds 1-11 re-run.

/** A read-only Set whose elements are read through [read] each time (a live view of a var set). */
class LiveSet<T>(private val read: () -> Set<T>) : AbstractSet<T>() {
    override val size: Int get() = read().size

    override fun iterator(): Iterator<T> = read().iterator()

    override fun contains(element: T): Boolean = element in read()
}

/** Syncs the locally deleted submissions with the server (kind 0). */
class SyncDeletesTask(
    private val store: SubmissionRepository,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        store.syncDeletions()
    }
}

/** Writes the listed materials to the account's cache file (kind 0). */
class SaveStreamTask(
    private val store: SubmissionRepository,
    private val stream: JSONObject,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        store.saveStream(stream)
    }
}

/** collectionSizeOrDefault(iterable, 10). */
object IterableSizes {
    @JvmStatic
    fun sizeOf(items: Iterable<*>): Int = if (items is Collection<*>) items.size else 10
}

/** launch with nullable context/start and the $default mask; listOf(x). */
object TaskUtils {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job =
        CommonHelpers.launch(scope, context, start, block, mask)

    @JvmStatic
    fun singletonList(item: Any?): List<Any?> = listOf(item)
}

/** An empty Iterable. */
object EmptyItems : Iterable<Any?> {
    override fun iterator(): Iterator<Any?> = emptyList<Any?>().iterator()
}

/**
 * Composables StreamUpdateHandler's restart kinds re-run with the practice view model. They are
 * constructed nowhere in the folder and the composables they name are not in it: they draw nothing.
 */
object PracticeComposables {
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = ComposeIntUtils.changedFlags(flags)

    @JvmStatic
    @Composable
    fun screen(model: PracticeViewModel) = Unit
}

object PracticeSections {
    @JvmStatic
    @Composable
    fun header(model: PracticeViewModel) = Unit

    @JvmStatic
    @Composable
    fun body(model: PracticeViewModel) = Unit

    @JvmStatic
    @Composable
    fun footer(model: PracticeViewModel) = Unit
}

object PracticeControls {
    @JvmStatic
    @Composable
    fun toolbar(model: PracticeViewModel) = Unit

    @JvmStatic
    @Composable
    fun actionRow(model: PracticeViewModel) = Unit

    @JvmStatic
    @Composable
    fun statusRow(model: PracticeViewModel) = Unit
}

object PracticeSheet {
    @JvmStatic
    @Composable
    fun content(model: PracticeViewModel) = Unit
}

object PracticeDialog {
    @JvmStatic
    @Composable
    fun content(model: PracticeViewModel) = Unit
}

object PracticeList {
    @JvmStatic
    @Composable
    fun content(model: PracticeViewModel) = Unit
}
