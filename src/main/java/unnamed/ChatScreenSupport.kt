package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.json.JSONObject
import kotlin.random.Random
import kotlinx.coroutines.launch
import androidx.compose.ui.semantics.semantics

// Pieces of the chat screen (ChatPromptsKt.ChatScreen): the speaking-project start page of ChatViewModel.

/** Where the chat screen is: CHAT while no call session runs, CALL during one (the screen then keeps its last snapshot). */
enum class PracticeStage { CHAT, CALL }

/** Where an input bar's speech comes from. */
enum class InputOrigin { CHAT }

/** The input bar's look. */
enum class BarStyle { DEFAULT }

/** Preferences of one chat page (the screen looks them up per page). */
object PracticePrefs {
    fun forPage(context: Context, page: Int): SharedPreferences =
        context.getSharedPreferences("chat-page-$page", Context.MODE_PRIVATE)
}

/** The entry cards' pictures by category ("photo", "open_chat", "open_ended": key -> Bitmap), published by [sender]. */
class PromptRepository(private val sender: MessageSender) {
    /** The picker state the screen reads and writes; its options are the published pictures. */
    @JvmField
    val picker = PromptPicker(sender.store.values)

    /** True once every category has been published. */
    fun isReady(): Boolean = CATEGORIES.all { sender.store.get(it) != null }

    companion object {
        val CATEGORIES = listOf("photo", "open_chat", "open_ended")
    }
}

/** One pick per category: the last pick of each category, the pick cached for a session key, and the random source. */
class PromptPicker(@JvmField val options: Map<String, Any?>) {
    @JvmField
    val lastPicks = LinkedHashMap<String, String>()

    @JvmField
    var cachedKey: String? = null

    @JvmField
    var cachedResult: Any? = null

    @JvmField
    var random: Random? = Random.Default
}

/** A message of the chat: its text and whether the user wrote it. */
class ChatMessage(@JvmField val text: String, @JvmField val mine: Boolean)

/** The chat's messages read live from [read] (preparation entries: role, text); reads are snapshot reads. */
class ObservableList(private val read: () -> List<JSONObject>) : AbstractList<ChatMessage>() {
    override val size: Int get() = read().size

    override fun get(index: Int): ChatMessage {
        val entry = read()[index]
        return ChatMessage(jsonString("text", "", entry), jsonString("role", "", entry) == "user")
    }
}

/** The chat's message list as the screen holds it. */
class MessageHolder(@JvmField val items: ObservableList)

/** An int read live from [read] (a snapshot read). */
class CountState(private val read: () -> Int) : IntState {
    override val intValue: Int get() = read()
}

/** The speech settings as the screen reads them: getState().speechConfig() is the speech gates' helper. */
class SpeechSettingsStore(@JvmField val profile: ProfileViewModel) {
    fun getState(): SpeechSettingsState = SpeechSettingsState(profile)
}

class SpeechSettingsState(@JvmField val profile: ProfileViewModel) {
    fun speechConfig(): SpeechConfig = SpeechConfig
}

/** The chat input's speech source: the voice controller and where it is used. */
class SpeechInput(@JvmField val profile: ProfileViewModel, @JvmField val origin: InputOrigin)

/** The chat input's recorder: the voice controller, where messages go (toasts) and where it is used. */
class Recorder(@JvmField val profile: ProfileViewModel, @JvmField val onMessage: (Any?) -> Any?, @JvmField val origin: InputOrigin)

/** A scroll of the prompt list hides the keyboard and clears the focus. */
class KeyboardScrollConnection(
    private val keyboard: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
) : NestedScrollConnection {
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        if (available.y != 0f) {
            keyboard?.hide()
            focusManager.clearFocus()
        }
        return Offset.Zero
    }
}

/** A tap outside the input hides the keyboard and clears the focus (kind 1: the prompt list). */
class TapDismissHandler(
    private val keyboard: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
    @JvmField val kind: Int,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures {
            keyboard?.hide()
            focusManager.clearFocus()
        }
    }
}

/**
 * The chat screen's entry effect, by kind: 3 loads the entry cards' pending pictures (MessageSender.refresh), the
 * speaking projects (loadProjects) and whether the user may start one (SuspendTask4 kind 23: syncEligibility).
 */
class PracticeEffects(@JvmField val kind: Int, private val viewModel: PracticeViewModel, private val completion: Any?) : Lambda2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        viewModel.reviewQueue.refresh()
        val chat = viewModel.sessionController
        chat.scope.launch { chat.loadProjects() }
        chat.scope.launch { SuspendTask4(chat, null, 23).run(this) }
        return Unit
    }
}

/** Composables of the chat screen as the Java code calls them (ChatComponents, PhotoViews, InputBar, PromptListContent). */
object ChatScreenViews {
    /** The entry cards: photo opens the photo picker, open_chat focuses the input, open_ended starts at once. */
    @JvmStatic
    @Composable
    fun promptList(content: PromptListContent) {
        @Suppress("UNCHECKED_CAST")
        val texts = content.promptTexts as Map<Any?, Any?>
        @Suppress("UNCHECKED_CAST")
        val sheetVisible = content.sheetVisible as MutableState<Any?>
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 20.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            for (item in ChatPromptsKt.prompts) {
                val bitmap = texts[item.key] as? Bitmap
                val onClick: () -> Unit = {
                    when (item.key) {
                        "photo" -> content.photoLauncher.launch(
                            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly),
                        )
                        "open_chat" -> sheetVisible.value = true
                        else -> content.viewModel.sessionController.startProject("", item.key)
                    }
                }
                ChatPromptsKt.PromptCard(item, sheetVisible.value == true && item.key == "open_chat", bitmap, onClick, currentComposer, 0)
            }
            topicList(content.viewModel.sessionController)
        }
        // A photo picked for the photo card (PhotoResultHandler) starts a topic from it.
        val picked = content.selectedPhoto.value
        val messenger = localMessenger.current
        androidx.compose.runtime.LaunchedEffect(picked) {
            val uri = picked as? android.net.Uri ?: return@LaunchedEffect
            val photo = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
                runCatching { encodePhoto(content.context, uri) }
            }
            content.selectedPhoto.value = null
            photo.onFailure { messenger.publish(it.message ?: it.toString(), false) }
            photo.getOrNull()?.let { content.viewModel.sessionController.startPhotoProject(listOf(it)) }
        }
    }

    /** A picked photo as the project takes it: JPEG (at most 1280 px on its longer side), base64. */
    fun encodePhoto(context: Context, uri: android.net.Uri): String {
        val decoded = context.contentResolver.openInputStream(uri).use { android.graphics.BitmapFactory.decodeStream(it) }
            ?: throw IllegalStateException("\u56fe\u7247\u8bfb\u53d6\u5931\u8d25")
        val scale = minOf(1f, 1280f / maxOf(decoded.width, decoded.height))
        val bitmap = if (scale < 1f) Bitmap.createScaledBitmap(decoded, (decoded.width * scale).toInt(), (decoded.height * scale).toInt(), true) else decoded
        val out = java.io.ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out)
        return android.util.Base64.encodeToString(out.toByteArray(), android.util.Base64.NO_WRAP)
    }

    /** The user's speaking projects (the list last loaded): a tap opens one. */
    @Composable
    fun topicList(chat: ChatViewModel) {
        val projects = chat.projectsJson()?.let { jsonObjectList("projects", it) }.orEmpty().map { it as JSONObject }
        if (projects.isEmpty()) return
        Text("\u6211\u7684\u8bdd\u9898", color = Color(Colors.textPrimary.toULong()), style = TextStyle(fontSize = 15.sp))
        for (project in projects) {
            Column(
                Modifier.fillMaxWidth()
                    .background(Color(Colors.surfaceMuted.toULong()), RoundedCornerShape(12.dp))
                    .clickable { chat.openProject(project) }
                    .semantics { ApiRequestWriter(2, project).apply(this) }
                    .padding(horizontal = 16.dp, vertical = 12.dp)
                    .testTag("topic-" + jsonString("id", "", project)),
            ) {
                Text(jsonString("title", "", project).ifBlank { "\u65b0\u5bf9\u8bdd" }, color = Color(Colors.textPrimary.toULong()), style = TextStyle(fontSize = 15.sp))
                val preview = jsonString("preview", "", project)
                if (preview.isNotBlank()) Text(preview, color = Color(Colors.textSecondary.toULong()), style = TextStyle(fontSize = 13.sp), maxLines = 1)
            }
        }
        chat.error.value?.let { errorRetry(it) { chat.retry() } }
    }

    /** The messages, the user's at the end; a tap hands the message's text to [onAction]. */
    @JvmStatic
    @Composable
    fun messageList(items: List<*>, onAction: (Any?) -> Any?) {
        Column(
            Modifier.fillMaxWidth().padding(horizontal = 20.dp).testTag("chat-messages"),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            for (item in items) {
                val message = item as? ChatMessage ?: continue
                Box(
                    Modifier.fillMaxWidth().clickable { onAction(message.text) },
                    contentAlignment = if (message.mine) Alignment.CenterEnd else Alignment.CenterStart,
                ) {
                    ChatBubbles.bubble(message.text, message.mine)
                }
            }
        }
    }

    /** The other side is writing. */
    @JvmStatic
    @Composable
    fun typingIndicator() {
        ChatBubbles.bubble("\u2026", false)
    }

    /** An error line; a tap retries. */
    @JvmStatic
    @Composable
    fun errorRetry(text: String, onRetry: () -> Any?) {
        Text(
            text = text,
            modifier = Modifier.clickable { onRetry() }.testTag("chat-retry"),
            color = Color(Colors.textSecondary.toULong()),
            style = TextStyle(fontSize = 14.sp),
        )
    }

    /** [count] photo slots under [title]; the prompt's photos ([photos], JSON) name them. */
    @JvmStatic
    @Composable
    fun photoStrip(photos: List<*>, count: Int, title: String, modifier: Modifier?) {
        Column((modifier ?: Modifier).testTag("chat-photos"), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(text = title, color = Color(Colors.textPrimary.toULong()), style = TextStyle(fontSize = 15.sp))
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                repeat(count) {
                    Box(Modifier.size(72.dp).background(Color(Colors.surfaceMuted.toULong()), RoundedCornerShape(12.dp)))
                }
            }
        }
    }

    /** The text input with its send button; send hands (a new message id, text) to [onSubmit], clears the field, and is off while [enabled] is false. */
    @JvmStatic
    @Composable
    fun inputBar(text: String, onChange: (Any?) -> Any?, enabled: Boolean, onSubmit: (Any?, Any?) -> Any?) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            OutlinedTextField(
                value = text,
                onValueChange = { onChange(it) },
                enabled = enabled,
                modifier = Modifier.weight(1f).testTag("chat-input"),
            )
            Button(onClick = {
                onSubmit(java.util.UUID.randomUUID().toString(), text)
                onChange("")
            }, enabled = enabled && text.isNotBlank()) {
                Text("\u53d1\u9001")
            }
        }
    }
}
