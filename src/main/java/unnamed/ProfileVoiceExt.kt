package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.Job
import org.json.JSONObject

// What PracticeViewModel asks of its connectionController (a ProfileViewModel): the voice-input
// state, the quota entry gates and today's practice mark, held in ProfileViewModel.voiceControl.

/** The voice input's states. */
enum class VoiceState { IDLE, CONNECTING, RECORDING, RECOGNIZING, READY, PLAYING }

/** The recorder session counter: a new session number makes results of the old one stale. */
class RecorderSession {
    @JvmField
    var session = 0
}

/** Voice input state of one view model. */
class VoiceControl {
    val state = mutableStateOf(VoiceState.IDLE)
    val listening: MutableState<Boolean> = mutableStateOf(false)
    var autoRestart = false
    var recordJob: Job? = null
    var transcribeJob: Job? = null
    val recorder = RecorderSession()
    val practiced = LinkedHashMap<String, MutableSet<Int>>()
    val schedules = HashMap<String, JSONObject>()
    var api: ApiService? = null
}

fun ProfileViewModel.state(): VoiceState = voiceControl.state.value

/** True while voice input does anything but wait. */
fun ProfileViewModel.isActive(): Boolean = state() != VoiceState.IDLE || voiceControl.listening.value

fun ProfileViewModel.moveTo(state: VoiceState) {
    voiceControl.state.value = state
}

val ProfileViewModel.isListening: MutableState<Boolean> get() = voiceControl.listening

var ProfileViewModel.autoRestart: Boolean
    get() = voiceControl.autoRestart
    set(value) {
        voiceControl.autoRestart = value
    }

var ProfileViewModel.recordJob: Job?
    get() = voiceControl.recordJob
    set(value) {
        voiceControl.recordJob = value
    }

var ProfileViewModel.transcribeJob: Job?
    get() = voiceControl.transcribeJob
    set(value) {
        voiceControl.transcribeJob = value
    }

val ProfileViewModel.recorder: RecorderSession get() = voiceControl.recorder

/** Makes sure the quota status is known before a gate is read ([force] re-reads it). */
suspend fun ProfileViewModel.prepare(force: Boolean) {
    if (force || getStats() == null) runCatching { smartSync(force) }
}

/** The entry gates of the current quota status. */
fun ProfileViewModel.config(): EntryGates = EntryGates(this, getStats(), isCurrentUser())

/** Opens the login of [target] from [source]. */
fun ProfileViewModel.requestLogin(target: LoginType, source: LoginSource) = setLoginSource(target, source)

/** Records that a plan item was practised today. */
fun ProfileViewModel.acknowledge(itemId: Int, practiced: Boolean) {
    val day = PracticeDates.today()
    val set = voiceControl.practiced.getOrPut(day) { LinkedHashSet() }
    if (practiced) set.add(itemId) else set.remove(itemId)
}

/** The practice-calendar answer read for [date], or null when not read yet. */
fun ProfileViewModel.scheduleFor(date: String): JSONObject? = voiceControl.schedules[date]

/** Reads the practice calendar of [date]'s year (through the API the owner registered) and keeps it for that date. */
suspend fun ProfileViewModel.loadSchedule(date: String) {
    val api = voiceControl.api ?: return
    val year = date.take(4)
    val answer = api.request("/api/auth/practice-calendar?start=$year-01-01&end=$year-12-31")
    voiceControl.schedules[date] = answer
}

/**
 * A quota entry gate ("t1_input", "t2_input", "t2_voice", "t3_organize", "speaking"):
 * status.entry_controls.<key> = {mode: subscribe_cta|disabled|temporarily_unavailable, text,
 * tap_enabled, action_button{type: quota_topup|quota_subscription}}. No control means the entry
 * is open.
 */
class EntryGate(@JvmField val key: String, @JvmField val control: JSONObject?) {
    val mode: String get() = control?.let { jsonString("mode", "", it) }.orEmpty()

    /** True when the entry is restricted. */
    fun isRequired(): Boolean = mode.isNotBlank()

    /** Same as isRequired (the option form). */
    fun isOn(): Boolean = isRequired()

    val text: String get() = control?.let { jsonString("text", "", it) }.orEmpty()

    /** The offer the gate's button leads to, or null. */
    val offer: TierType?
        get() = when (control?.optJSONObject("action_button")?.let { jsonString("type", "", it) }?.trim()?.lowercase()) {
            "quota_topup" -> TierType.TOPUP
            "quota_subscription" -> TierType.SUBSCRIPTION
            else -> null
        }
}

/** The gates of one quota status. */
class EntryGates(private val owner: ProfileViewModel, private val stats: JSONObject?, private val signedIn: Boolean) {
    private fun controlOf(key: String): JSONObject? =
        stats?.optJSONObject("status")?.optJSONObject("entry_controls")?.optJSONObject(key)

    /** The gate of [key]; without a quota status it is restricted only when [unknownRestricts]. */
    fun option(key: String, unknownRestricts: Boolean): EntryGate =
        if (stats == null && unknownRestricts) EntryGate(key, JSONObject().put("mode", "temporarily_unavailable"))
        else EntryGate(key, controlOf(key))

    /** Typing a reply (t2_input). */
    fun inputRequirement(): EntryGate = EntryGate("t2_input", controlOf("t2_input"))

    /** Speaking a reply (t2_voice). */
    fun playbackRequirement(): EntryGate = EntryGate("t2_voice", controlOf("t2_voice"))

    /** The text shown for a restricted gate. */
    fun describe(gate: EntryGate): String = gate.text.ifBlank { if (signedIn) "当前额度不足" else "请先登录" }

    /** Acts on a restricted gate: opens its offer (top-up or membership), otherwise re-reads the quota. */
    fun resolve(gate: EntryGate, source: LoginSource) {
        SpeechConfig.loginTarget(gate)?.let { owner.requestLogin(it, source) } ?: owner.startSync(true)
    }
}

/** The offer a restricted gate leads to (ProfileViewModel.setLoginSource opens it). */
object SpeechConfig {
    @JvmStatic
    fun needsLogin(gate: EntryGate): Boolean = gate.isRequired() && gate.offer != null

    @JvmStatic
    fun loginTarget(gate: EntryGate): LoginType? = if (gate.isRequired()) gate.offer else null
}

/** A gate shown on a player: its text, whether it has an offer, and what a tap does (PracticeViewModel's PlaybackSource). */
class GateCard(@JvmField val text: String, @JvmField val needsLogin: Boolean, @JvmField val action: () -> Unit)
