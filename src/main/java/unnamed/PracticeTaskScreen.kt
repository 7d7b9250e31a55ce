package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import java.io.IOException
import java.util.UUID
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The conversation session of an open task or sentence (SessionKey): a daily item talks in its own
 * context (learn_new as learn_transfer), free practice in the sentence's, an open sentence is
 * discussed under its material. Null for what has no conversation (a review item).
 */
fun taskSessionKey(task: JSONObject): SessionKey? {
    val sentence = task.optJSONObject("sentence") ?: task.takeIf { !it.has("task_type") } ?: return null
    val sentenceId = sentence.optInt("id")
    val scope = if (!task.has("task_type")) "material" else if (task.isNull("scope")) "daily" else task.optString("scope", "daily")
    val type = jsonString("task_type", "", task)
    return runCatching {
        when (scope) {
            "daily" -> SessionKey(sentenceId, scope, task.optInt("id").toString(), if (type == "learn_new") "learn_transfer" else type)
            "material" -> SessionKey(sentenceId, scope, sentenceId.toString(), "sentence_discussion")
            else -> SessionKey(sentenceId, scope, sentenceId.toString(), type)
        }
    }.getOrNull()
}

/**
 * The chat of one conversation session as the practice tab makes it: the unsent turn kept in the
 * user's preferences (pending-<key>), the session cached in its own preferences, turns sent as a
 * stream, and a turn whose stream ended without an answer looked up in the session afterwards.
 */
fun PracticeViewModel.openChat(key: SessionKey, callbacks: ChatSessionCallbacks): ChatSessionRepository {
    val app = getApplication<android.app.Application>()
    val session = repository
    val holder = arrayOfNulls<ChatSessionRepository>(1)
    val chat = ChatSessionRepository(
        key,
        preferences,
        viewModelScope,
        Api { path, body, method -> session.request(path, body, method) },
        TurnStreamClient(session),
        app.getSharedPreferences("conversation-sessions-${session.userId}", Context.MODE_PRIVATE),
        ConnectivityCheck { !connectionController.isOffline() },
        // No prefetch of conversation sessions runs; the repository reads the session itself.
        SessionPrefetch { FetchResult.NoJob },
        TurnTaskQueue { _, taskKey ->
            val turnId = taskKey.substringAfterLast(':')
            val turn = jsonObjectList("turns", session.request(key.toPath()))
                .lastOrNull { jsonString("user_message_id", "", it) == turnId }
                ?: throw IOException("发送失败，请重试")
            StreamResult(
                jsonObjectOf(
                    "user_message_id" to turnId,
                    "assistant_message_id" to jsonString("assistant_message_id", "", turn),
                    "reply_to_user" to jsonString("assistant_content", "", turn),
                    "summary_card" to (turn.optJSONObject("summary_card") ?: JSONObject.NULL),
                    "note_hint" to turn.optBoolean("note_hint"),
                )
            )
        },
        // A failed turn stays as the current one, marked with its error, for a retry.
        TurnFailureSink { turn -> holder[0]?.setCurrentTurn(turn) },
        UserIdSource { session.userId },
        callbacks,
    )
    holder[0] = chat
    return chat
}

/** A learn_new task of the plan: once the sentence is learned the transfer starts, and the task is reported done. */
fun PracticeViewModel.startTransfer(id: Int) = recordPractice(id)

/**
 * Speaks [text] with the server's voice (POST /tts/synthesize through ContentDispatcher's speech
 * call); the clip is cached for the session and played by TtsPlayer.
 */
fun PracticeViewModel.hear(context: Context, text: String, sessionExpiresAt: String?, onError: (String) -> Unit) {
    val request = jsonObjectOf("text" to text, "session_expires_at" to (sessionExpiresAt ?: JSONObject.NULL))
    val synthesize = ContentDispatcher(1, repository, ApiSession::class.java, "", "", 0, 0, 4)
    viewModelScope.launch {
        try {
            TtsPlayer.fetchAndPlay(context, repository.userId, text, request, { json ->
                suspendCoroutineUninterceptedOrReturn<AudioClip> { c -> synthesize.invoke(json, c) }
            }) {}
        } catch (e: kotlin.coroutines.cancellation.CancellationException) {
            throw e
        } catch (e: Exception) {
            onError(AppHelpers.safeMessage(e, "暂无法播放"))
        }
    }
}

/** The practice tab while a task or a sentence is open: what to do, the conversation with the tutor, prompts and the input bar. */
@Composable
fun PracticeTaskScreen(vm: PracticeViewModel, task: JSONObject) {
    val context = LocalContext.current
    val messenger = localMessenger.current
    val key = remember(task.toString()) { taskSessionKey(task) }
    BackHandler { vm.onBack() }
    Column(Modifier.fillMaxSize().background(ComposeBridge.color(Colors.white))) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { vm.onBack() }) { Text("返回", fontSize = 15.sp) }
            Text(
                if (task.has("task_type")) DailyPlanItem.typeLabel(jsonString("task_type", "", task)) else "讨论这句",
                fontSize = 16.sp,
                color = ComposeBridge.color(Colors.textPrimary),
            )
        }
        if (key == null) {
            Text(AppViews.sentenceText(task.optJSONObject("sentence") ?: task), Modifier.padding(20.dp), fontSize = 16.sp)
        } else {
            TaskConversation(vm, task, key, context, messenger)
        }
    }
}

@Composable
private fun TaskConversation(vm: PracticeViewModel, task: JSONObject, key: SessionKey, context: Context, messenger: StateCounter) {
    val scope = rememberCoroutineScope()
    val chat = remember(key) {
        vm.openChat(key, object : ChatSessionCallbacks {
            override fun showError(message: String) = messenger.publish(message, false)

            override fun onTurnCommitted(body: JSONObject, turn: JSONObject) {
                vm.sessionController.setStreamingReply(null)
            }
        })
    }
    val sentence = task.optJSONObject("sentence") ?: task
    val type = jsonString("task_type", "", task)
    val input = remember(key) { mutableStateOf("") }
    val voiceDrafts = remember(key) { mutableStateMapOf<String, String>() }
    val started = remember(key) { mutableStateOf(false) }
    val gates = vm.connectionController.config()
    LaunchedEffect(key) {
        // The quota status is read before the gates of the input bar are shown.
        vm.isInputEnabled()
        chat.flushPending()
    }
    val busy = chat.isBusy()
    val send = { text: String, id: String, kind: String ->
        val gate = SessionGate { text.isNotBlank() && !chat.isBusy() && chat.getCurrentTurn() == null }
        val draft = TurnDraft(text.trim(), id, kind)
        // A typed or spoken message reports the task as it is sent: a daily task done by id (learn_transfer
        // excepted, done when the transfer starts), free practice marked under the chat's session; the hint
        // and quick prompts (sent apart in the first commit) report nothing.
        if (kind == "text" || kind == "voice") {
            val taskKey = task.takeIf { it.has("task_type") }?.let { jsonString("task_type", "", it) }
            TaskRunnable2(gate, vm, taskKey, key, task, key.sentenceId, chat, draft.text, draft).invoke()
        } else if (gate.isReady()) {
            chat.submitTurn(draft)
        }
    }
    val listState = rememberLazyListState()
    LaunchedEffect(chat.getTurns().size, chat.getCurrentTurn() != null) {
        val count = listState.layoutInfo.totalItemsCount
        if (count > 0) listState.animateScrollToItem(count - 1)
    }
    // The section holds the whole conversation, so the hold-to-talk overlay can cover it.
    val screen: @Composable () -> Unit = {
        Column(Modifier.fillMaxSize()) {
            LazyColumn(Modifier.fillMaxWidth().weight(1f), state = listState) {
                item("prompt") {
                    // What the task asks (ComposeRowContent's rows); no hint and no 查看讲解 button are shown here.
                    ComposeRowContent(8, type, sentence, AppColors.highlight, false, "", false, null).invoke(currentComposer, 0)
                    TaskActions(vm, sentence, key, started, context, messenger)
                }
                for (turn in chat.getTurns()) {
                    val id = jsonString("user_message_id", "", turn)
                    item("turn-$id") {
                        Bubble(jsonString("user_content", "", turn), true)
                        Bubble(jsonString("assistant_content", "", turn), false) {
                            TextButton(onClick = {
                                vm.hear(context, jsonString("assistant_content", "", turn), null) { messenger.publish(it, false) }
                            }) { Text("朗读", fontSize = 13.sp) }
                            TextButton(onClick = {
                                (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                                    .setPrimaryClip(ClipData.newPlainText("消息", jsonString("assistant_content", "", turn)))
                                messenger.showMessage("已复制", true)
                            }) { Text("复制", fontSize = 13.sp) }
                        }
                    }
                }
                for ((id, text) in voiceDrafts) {
                    item("voice-$id") { Bubble(text.ifBlank { "…" }, true) }
                }
                val current = chat.getCurrentTurn()
                if (current != null) {
                    item("current") {
                        Bubble(jsonString("user_input", "", current), true)
                        val error = jsonString("_error", "", current)
                        if (error.isNotBlank() && !busy) {
                            Row(Modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                                Text(error, color = ComposeBridge.color(Colors.textSecondary), fontSize = 13.sp)
                                TextButton(onClick = { chat.submitTurn(null) }) { Text("重试", fontSize = 13.sp) }
                            }
                        } else {
                            Bubble(chat.getSummary().text.ifBlank { "…" }, false)
                        }
                    }
                }
            }
            // Quick prompts (InputHintPrompt's row): a hint is asked with its own words and input_kind "hint".
            val inputGate = gates.inputRequirement()
            if (key.mode != "sentence_discussion") {
                CallUiUtils.drawItemList(!gates.option("t2_input", true).isOn(), listOf("提示我"), { text: Any? ->
                    if (!busy && chat.getCurrentTurn() == null && voiceDrafts.isEmpty()) {
                        send(if (text == "提示我") "请给我一点提示，我有点卡住了。" else text as String, UUID.randomUUID().toString(),
                            if (text == "提示我") "hint" else "quick_prompt")
                    }
                    Unit
                }, currentComposer, 0)
            } else {
                val noteRequest = remember(key) { mutableStateOf<String?>(null) }
                ComposableLambda2(vm, noteRequest, chat, 5).invoke(currentComposer, 0)
            }
            val notice = vm.createPlaybackSource(inputGate, LoginSource.PROMPT)?.let { InputNotice(it.text, it.needsLogin) { it.action(); Unit } }
            // While speaking is not open (t2_voice), a press on the voice bar opens its offer instead of recording.
            val voiceGate = vm.buildRequest({}, LoginSource.PROMPT)
            // The bar's arguments: the text and its change, whether input is open, a recording's
            // pending message (id, text; null drops it), the send (id, text) of a typed or
            // recognised message, the notice shown instead of the bar, the voice bar's gate.
            SpeechInputUi.VoiceInputScreen(
                vm.repository, input.value,
                { text: Any? ->
                    input.value = text as String
                    Unit
                },
                !busy, "说点什么...",
                { id: Any?, text: Any? ->
                    if (text == null) voiceDrafts.remove(id as String) else voiceDrafts[id as String] = text as String
                    Unit
                },
                { id: Any?, text: Any? ->
                    // A recording's message was pending under its id since the release.
                    val spoken = voiceDrafts.remove(id as String) != null
                    send(text as String, id, if (spoken) "voice" else "text")
                    Unit
                },
                null, null,
                notice, voiceGate?.let { gate -> Action { gate(); Unit } }, true, null, true, null,
                currentComposer, 0, 0, 0x200 or 0x400 or 0x4000 or 0x10000,
            )
        }
    }
    @Suppress("UNCHECKED_CAST")
    SpeechInputUi.VoiceInputSection(screen as (Any?, Any?) -> Any?, currentComposer, 0)
}

/** Below what the task asks: the sentence in the server's voice and, for learn_transfer, 学会了 (the transfer starts). */
@Composable
private fun TaskActions(
    vm: PracticeViewModel,
    sentence: JSONObject,
    key: SessionKey,
    started: androidx.compose.runtime.MutableState<Boolean>,
    context: Context,
    messenger: StateCounter,
) {
    Row(Modifier.padding(horizontal = 20.dp)) {
        TextButton(onClick = {
            vm.hear(context, jsonString("content", "", sentence), null) { messenger.publish(it, false) }
        }) { Text("朗读原句", fontSize = 13.sp) }
        if (key.scope == "daily" && key.mode == "learn_transfer" && !started.value) {
            TextButton(onClick = {
                started.value = true
                vm.startTransfer(vm.getCurrentTask()?.optInt("id") ?: 0)
            }) { Text("学会了", fontSize = 13.sp) }
        }
    }
}

/** One message of the conversation: the user's on the right, the tutor's on the left, with its actions below. */
@Composable
private fun Bubble(text: String, mine: Boolean, actions: (@Composable () -> Unit)? = null) {
    Box(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp), contentAlignment = if (mine) Alignment.CenterEnd else Alignment.CenterStart) {
        Column {
            Text(
                text,
                Modifier.background(ComposeBridge.color(if (mine) AppColors.highlight else Colors.surface), RoundedCornerShape(12.dp)).padding(10.dp),
                fontSize = 15.sp,
                color = ComposeBridge.color(Colors.textPrimary),
            )
            if (actions != null) Row { actions() }
        }
    }
}
