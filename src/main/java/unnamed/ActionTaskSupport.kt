package unnamed

import kotlinx.coroutines.CoroutineScope

// ActionTask's names that stand nowhere else in the folder, ComposeSetter imported there under
// its own name. Kind 3 (the add-material sheet's paste) is the app's; kinds 1, 4, 5 and 6 are
// built by files that are not in the build, and what they call has its smallest form here.

/** Kind 3: valid pasted text becomes the sheet's draft, and the draft's origin (the card's analytics_origin) the clipboard. */
object StagedVocabularySync {
    fun update(draft: MutableState2, origin: MutableState2, text: String) {
        draft.value = text
        origin.value = "clipboard"
    }
}

/** Kind 1: a quota action taken on a conversation session. */
object SentenceSync {
    fun sync(action: EntryControl, session: ConversationSession, scope: CoroutineScope, appCore: AppCore, state: MutableState2) = Unit
}

/** Kinds 4 and 5: the chat's selection list and the submit of a chosen content. */
class ComposeTarget {
    /** The chosen values by key (a message's selection row shows its key selected while it holds one). */
    @JvmField val values: MutableMap<String, Any> = androidx.compose.runtime.mutableStateMapOf()
}

object ActionTaskCompose {
    fun submit(scope: CoroutineScope, target: ComposeTarget, messenger: AudioMessenger, key: String, content: String) = Unit
}

object ContentFormatter {
    fun format(raw: String): String = raw
}

/** Kind 6: the settings whose saved value a cancelled dialog restores, and the work launched after it. */
object ActionTaskSettings {
    @JvmField val savedValue: Any? = null
}

val AppCore.settings: ActionTaskSettings get() = ActionTaskSettings

fun MutableState2Runner(requester: PermissionRequester, appCore: AppCore, completion: Any?, kind: Int): suspend CoroutineScope.() -> Unit = {}
