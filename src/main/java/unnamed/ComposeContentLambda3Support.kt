package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.jvm.internal.FunctionReference
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

// ComposeContentLambda3's kind-1 names that stand nowhere else in the folder (the speaking plan's
// chat row). ReviewSlotBuilder, the one file that builds kind 1, is not in the build: these are
// constructed nowhere, and what the row reads has its smallest form here.

/** The plan's call with the partner: whether it waits for the partner to accept, rings, is connected; its elapsed time. */
class SessionCoroutine {
    @JvmField val negotiationPending: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val calling: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val connected: MutableState<Boolean> = mutableStateOf(false)

    fun elapsedText(): String = ""
}

/** The client the row's item action is handed to. */
class ClientHandle

/** The spanned row's button (its label is ComposeSlotLambda kind 2, the history's "load earlier"). */
internal class ClickWrapper(
    @Suppress("UNUSED_PARAMETER") item: PlanItem,
    @Suppress("UNUSED_PARAMETER") playback: ConversationScrollState,
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScope,
    @Suppress("UNUSED_PARAMETER") draftLoaded: BooleanFlag,
    @Suppress("UNUSED_PARAMETER") items: List<*>,
    @Suppress("UNUSED_PARAMETER") preparation: FileHolder,
    @Suppress("UNUSED_PARAMETER") viewModel: PracticeViewModel,
) : Action {
    override fun invoke(): Any? = Unit
}

/** The plan card's call button (kind 14). */
class Function1Impl(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") session: SessionCoroutine,
    @Suppress("UNUSED_PARAMETER") info: ParticipantInfo,
) : Action {
    override fun invoke(): Any? = Unit
}

/** The plan card's "not now" to the partner's invitation (kind 1). */
class BoxContainerLambda(@Suppress("UNUSED_PARAMETER") session: SessionCoroutine, @Suppress("UNUSED_PARAMETER") kind: Int) : Action {
    override fun invoke(): Any? = Unit
}

/** The plan card's line action, a reference to a local function of the row (kind 0). */
class ItemActionLambda(
    @Suppress("UNUSED_PARAMETER") client: ClientHandle,
    @Suppress("UNUSED_PARAMETER") images: LazyListState,
    @Suppress("UNUSED_PARAMETER") viewModel: PracticeViewModel,
    @Suppress("UNUSED_PARAMETER") session: SessionCoroutine,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : FunctionReference(0), Action {
    override fun invoke(): Any? = Unit
}

/** A rehearsal of the plan (status 0: the latest one is open). */
class Rehearsal(@JvmField val status: Int)

object ProfileHelpers {
    /** The plan's rehearsals, latest first. */
    @JvmStatic
    fun parseRehearsals(@Suppress("UNUSED_PARAMETER") data: JSONObject): List<Rehearsal> = emptyList()
}
