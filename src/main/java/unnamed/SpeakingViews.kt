/*
 * Builds the practice tab's voice-call views from shared state. tabs reads and sets
 * vm.speakingTab, and page reads the chat controller's activeCall and current project. callContent
 * turns the call's error, session and flags into one stage string for the call panel. Starting a
 * call runs in order: the entry gate, then a coroutine that asks RecordAudioPermissionJob for a
 * refusal, then chat.startCall. The permission launcher and that job share permissionState, a
 * deferred the launcher completes with the user's answer, while callNotice carries a refusal back
 * to the topic bar.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The practice tab's voice-call page: while a call runs, the call screen (CallUiUtils.drawCallPanel);
 * otherwise the chat screen (ChatPromptsKt.ChatScreen: entry cards and topics, or the open topic's
 * talk), with the open topic's toolbar (back, "结束话题" deletes it), its call button and its saved
 * calls (VoiceCallComponents.CallRecordItem) above it.
 */
object SpeakingViews {
    /** The practice tab's header: the practice mode panel ([modePanel]), then the voice-call tab that opens [page]. */
    @JvmStatic
    @Composable
    fun tabs(vm: PracticeViewModel, modePanel: (androidx.compose.runtime.Composer, Int) -> Any?) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.spacedBy(20.dp)) {
            // The panel gets the current composer and changed flags 0, so it has no hint that its
            // inputs are unchanged.
            Box { modePanel(currentComposer, 0) }
            // selected drives the label's colour and weight and the underline; the click below
            // only ever sets the flag to true, so this tab never clears it.
            val selected = vm.speakingTab.value
            Column(
                Modifier.height(50.dp).clickable(role = androidx.compose.ui.semantics.Role.Tab) { vm.speakingTab.value = true },
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The palette values are packed colour longs; toULong hands them to Color's
                // packed-value constructor.
                Text(
                    "AI \u901a\u8bdd",
                    Modifier.padding(top = 12.dp).height(26.dp),
                    color = Color((if (selected) Colors.accent else Colors.textSecondary).toULong()),
                    fontSize = 16.sp,
                    fontWeight = if (selected) androidx.compose.ui.text.font.FontWeight.Bold else androidx.compose.ui.text.font.FontWeight.Normal,
                )
                // The underline box is always laid out and only turns transparent when unselected,
                // so the tab keeps the same height in both states.
                Box(Modifier.width(28.dp).height(3.dp).background(if (selected) Color(Colors.accent.toULong()) else Color.Transparent))
            }
        }
    }

    @JvmStatic
    @Composable
    fun page(vm: PracticeViewModel) {
        val chat = vm.sessionController
        val call = chat.activeCall.value
        // The dialog opens only for a call that exists and is not closed; the column below is
        // composed either way and sits under the dialog's own window.
        if (call != null && !call.closed.value) callScreen(call)
        Column(Modifier.fillMaxSize()) {
            val project = chat.currentProject()
            // With no current project the topic bar is left out and the chat screen takes the
            // whole height.
            if (project != null) topicBar(vm, chat, project)
            Box(Modifier.fillMaxWidth().weight(1f)) {
                ChatPromptsKt.ChatScreen(vm, currentComposer, 0)
            }
        }
    }

    /** The open topic: back to the entry cards, the menu that ends (deletes) it, the call button, the saved calls. */
    @Composable
    fun topicBar(vm: PracticeViewModel, chat: ChatViewModel, project: JSONObject) {
        // Why the last call did not start (a gate's text, or the microphone refused).
        val callNotice = remember { mutableStateOf<Any?>(null) }
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                VoiceCallComponents.TopicToolbar({ chat.reset() }, { chat.deleteProject(project) }, currentComposer, 0)
                // A missing or blank title shows the fixed fallback text; maxLines 1 with
                // weight(1f) keeps a long title on one line beside the toolbar.
                Text(
                    jsonString("title", "", project).ifBlank { "\u65b0\u5bf9\u8bdd" },
                    Modifier.weight(1f),
                    color = Color(Colors.textPrimary.toULong()),
                    fontSize = 16.sp,
                    maxLines = 1,
                )
            }
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                // Context, lifecycle owner and scope are read here because these composable reads
                // cannot run inside the click lambda.
                val context = androidx.compose.ui.platform.LocalContext.current
                val lifecycleOwner = androidx.lifecycle.compose.LocalLifecycleOwner.current
                val scope = androidx.compose.runtime.rememberCoroutineScope()
                // remember keeps one holder across recompositions, so the launcher callback and
                // the permission job reach the same deferred.
                val permissionState = remember { mutableStateOf<kotlinx.coroutines.CompletableDeferred<Boolean>?>(null) }
                // The launcher is registered during composition; its callback completes whatever
                // deferred permissionState holds, and with none held the answer is dropped.
                val askMicrophone = androidx.activity.compose.rememberLauncherForActivityResult(
                    androidx.activity.result.contract.ActivityResultContracts.RequestPermission(),
                ) { granted -> permissionState.value?.complete(granted) }
                // The click does nothing unless the entry gate returns exactly true; false, null
                // or any other value stops it before any permission work.
                Button(onClick = {
                    // The speaking entry control (ActionDispatcher3 kind 4) must let the call through; then the call's
                    // quota and the microphone (RecordAudioPermissionJob).
                    if (ActionDispatcher3(vm, 4).invoke() == true) {
                        scope.launch {
                            // hasMicrophone checks RECORD_AUDIO afresh each time it is called, so
                            // the job sees a grant made after the launcher answers.
                            val hasMicrophone = {
                                context.checkSelfPermission(android.Manifest.permission.RECORD_AUDIO) == android.content.pm.PackageManager.PERMISSION_GRANTED
                            }
                            val refusal = RecordAudioPermissionJob(vm, hasMicrophone, askMicrophone, lifecycleOwner, permissionState, callNotice).invoke()
                            // A null refusal starts the call with the project's id, or with an
                            // empty id when it has none; anything else is stored as the notice,
                            // which shows only when it is a String.
                            if (refusal == null) chat.startCall(stringOr("id", "", project)) else callNotice.value = refusal
                        }
                    }
                }, modifier = Modifier.testTag("call-start")) { Text("\u5f00\u59cb\u901a\u8bdd") }
            }
            (callNotice.value as? String)?.let { Text(it, color = Color(Colors.danger.toULong()), fontSize = 13.sp) }
            chat.deleteError.value?.let { Text(it, color = Color(Colors.danger.toULong()), fontSize = 13.sp) }
            vm.errorMessage.value?.let { Text(it, color = Color(Colors.danger.toULong()), fontSize = 13.sp) }
            // Only attempts whose status is exactly "completed" are listed; the cast throws
            // ClassCastException if any element of attempts is not a JSONObject.
            val records = jsonObjectList("attempts", project).map { it as JSONObject }.filter { jsonString("status", "", it) == "completed" }
            for (attempt in records) {
                // A missing plan, a missing label or a blank one all fall back to the fixed
                // partner text.
                val partner = attempt.optJSONObject("plan")?.let { jsonString("partner_label", "", it) }.orEmpty().ifBlank { "\u5bf9\u65b9" }
                val info = AttemptInfo(jsonString("id", "", attempt), jsonString("started_at", "", attempt), partner, PlanParser.parseEntries(attempt))
                VoiceCallComponents.CallRecordItem(info, { Unit }, currentComposer, 0)
            }
        }
    }

    /**
     * The call, over the whole screen (back hangs up): the panel (status, captions, hang-up), and below it the typed
     * turn where the call listens.
     */
    @Composable
    fun callScreen(call: CallController) {
        // usePlatformDefaultWidth false lets the content span the full window width, and
        // dismissOnClickOutside false leaves back as the way to dismiss, which hangs up.
        androidx.compose.ui.window.Dialog(
            onDismissRequest = { call.hangUp() },
            properties = androidx.compose.ui.window.DialogProperties(usePlatformDefaultWidth = false, dismissOnClickOutside = false),
        ) { callContent(call) }
    }

    @Composable
    fun callContent(call: CallController) {
        val session = call.session.value
        // Any error wins: with an error set and a session reporting "listening", stage is "error"
        // and the typed row hides; with no session and no error it is "loading".
        val stage = call.error.value?.let { "error" } ?: session?.getStatus() ?: "loading"
        Column(Modifier.fillMaxSize().background(Color(CallPalette.base.toULong()))) {
            Box(Modifier.fillMaxWidth().weight(1f)) {
                // The caption text is the session's transcript when that value is a String, else
                // its status text, else empty; the capturing flag is true only with a session that
                // reports capturing.
                CallUiUtils.drawCallPanel(
                    jsonString("title", "", call.chat.currentProject() ?: JSONObject()).ifBlank { "AI \u4f19\u4f34" },
                    "\u8bed\u97f3\u901a\u8bdd",
                    stage,
                    (session?.transcriptText?.value as? String) ?: session?.statusText.orEmpty(),
                    call.captionsOn.value,
                    call.error.value,
                    call.hangingUp.value,
                    session?.sessionState?.capturing?.value == true,
                    call.phase.value,
                    call.remoteHungUp.value,
                    { call.hangUp() },
                    { call.captionsOn.value = !call.captionsOn.value },
                    false,
                    { call.endTurn() },
                    { call.retry() },
                    { session?.pause() },
                    { session?.resume() },
                    null,
                    null,
                    false,
                    false,
                    currentComposer,
                    0,
                )
            }
            if (stage == "listening") {
                // The draft is remembered inside the listening branch, so it is dropped whenever
                // the stage leaves "listening".
                var typed by remember { mutableStateOf("") }
                Row(
                    Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    OutlinedTextField(value = typed, onValueChange = { typed = it }, modifier = Modifier.weight(1f).testTag("call-input"))
                    // Send is enabled only for non-blank text, which is submitted untrimmed and
                    // then cleared, so whitespace alone cannot be sent.
                    Button(onClick = {
                        call.submitTyped(typed)
                        typed = ""
                    }, enabled = typed.isNotBlank(), modifier = Modifier.testTag("call-send")) { Text("\u53d1\u9001") }
                }
            }
        }
    }
}
