package unnamed

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

// PlayerCoroutine's names that stand nowhere else in the folder. Kinds 1 to 3 are the speech input's
// effects (SpeechInputUi); kind 0 (a pointer-input body, sibling of TaskContinuation case 2) and kind 4
// are launched by no file in the build, and what kind 0 names has its smallest form here.

/** Kind 1's focus request: FocusRequester.requestFocus with its default direction (a form Java cannot name). */
object PlaybackTracker {
    @JvmStatic
    fun stop(requester: FocusRequester) {
        requester.requestFocus()
    }
}

class SharedState

class ChatCallback

/** Kind 0's first launch. */
class ProfileSyncAction(
    @Suppress("UNUSED_PARAMETER") tagged: TaggedInterface,
    @Suppress("UNUSED_PARAMETER") state: SharedState,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}
