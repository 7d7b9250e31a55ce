/*
 * Runs one of several small UI actions picked by kind, with its arguments packed into five untyped
 * slots that invoke() casts back branch by branch. The secondary constructors fix the slot order
 * for kinds 6, 1 and 2. Kinds 0, 3, 4 and 5 have no secondary constructor here, so their callers
 * must put each argument in the slot its branch casts. Each branch hands its arguments to one
 * collaborator, such as the connection controller, SentenceSync, ComposeSetter,
 * StagedVocabularySync or a launched coroutine, and invoke() returns Unit in every case.
 */
package unnamed

import android.content.ClipboardManager
import android.content.Context

import java.util.regex.Pattern

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import org.json.JSONObject

import unnamed.ActionTaskCompose as ComposeSetter
import unnamed.EntryControl as QuotaAction

// Bundles the arguments of several small UI actions; kind selects which one run() performs.
class ActionTask(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val kind: Int,
) : Action {

    /**
     * Builds kind 6, which lands in the else branch: scope goes to first, the dialog and value
     * states to second and third, appCore to fourth and requester to fifth.
     */
    constructor(
        appCore: AppCore,
        scope: CoroutineScope,
        dialogState: MutableState2,
        valueState: MutableState2,
        requester: PermissionRequester,
    ) : this(scope, dialogState, valueState, appCore, requester, 6)

    // status is accepted but not stored.
    constructor(
        action: QuotaAction,
        session: ConversationSession,
        scope: CoroutineScope,
        status: QuotaStatus,
        appCore: AppCore,
        state: MutableState2,
    ) : this(session, action, scope, appCore, state, 1)

    /**
     * Builds kind 2. onSelect is stored in third and sentenceExtra in fourth, the reverse of the
     * parameter order, and the kind 2 branch casts them back the same way.
     */
    constructor(
        sentenceKey: String,
        sentenceText: String,
        sentenceExtra: String,
        onSelect: (SelectedSentence) -> Unit,
        next: Action,
    ) : this(sentenceKey, sentenceText, onSelect, sentenceExtra, next, 2)

    /**
     * Each branch casts its slots without checks, so a slot holding the wrong type throws
     * ClassCastException at the cast.
     */
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val status = first as QuotaStatus
                val action = second as QuotaAction
                val onText = third as (String) -> Unit
                val appCore = fourth as AppCore
                val source = fifth as LoginSource
                // With a quota action, an event is submitted only when toQuotaType yields a type,
                // and nothing happens otherwise; without one, the status's display text goes to
                // the text callback.
                if (QuotaStatus.hasQuotaAction(action)) {
                    QuotaStatus.toQuotaType(action)?.let { quotaType -> appCore.connectionController.submitEvent(quotaType, source) }
                } else {
                    onText(status.displayText)
                }
            }
            1 -> {
                val session = first as ConversationSession
                val action = second as QuotaAction
                val scope = third as CoroutineScope
                val appCore = fourth as AppCore
                val state = fifth as MutableState2
                SentenceSync.sync(action, session, scope, appCore, state)
            }
            2 -> {
                val sentenceKey = first as String
                val sentenceText = second as String
                val sentenceExtra = fourth as String
                val onSelect = third as (SelectedSentence) -> Unit
                val next = fifth as Action
                val item = SelectedSentence(sentenceKey, sentenceText, sentenceExtra)
                // onSelect is called with the new selection before next runs.
                onSelect(item)
                next.run()
            }
            3 -> {
                val context = first as Context
                val messenger = second as AudioMessenger
                val linkModeState = third as MutableState2
                val draftState = fourth as MutableState2
                val sourceState = fifth as MutableState2
                val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // An absent clip, or a clip with no items, ends as an empty string after orEmpty
                // and then fails the blank check below.
                val clipboard = clipboardManager.primaryClip?.takeIf { clip -> clip.itemCount > 0 }
                val fullRawText = clipboard?.getItemAt(0)?.coerceToText(context)?.toString().orEmpty().trim()
                // Plain text (not link mode) is capped at 50000 characters.
                val shouldTruncateRawClipboard = !(linkModeState.value as Boolean) && fullRawText.length > 50000
                val rawText = if (shouldTruncateRawClipboard) {
                    // The cut text is trimmed again because the cut may end in whitespace; for
                    // example, 60000 characters become at most 50000.
                    fullRawText.take(50000).trim()
                } else {
                    fullRawText
                }
                val linkMode = linkModeState.value as Boolean
                // Checks run in order: blank text first, then a missing http or https link in link
                // mode, then fewer than 20 ASCII letters in plain mode. For example, plain text
                // with 19 letters fails and text with 20 passes.
                val error = when {
                    rawText.isBlank() -> "请先粘贴内容"
                    linkMode && !Pattern.compile("https?://[^\\s]+", Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE)
                        .matcher(rawText).find() -> "请粘贴包含 HTTP 或 HTTPS 链接的分享内容"
                    !linkMode && rawText.count { ch -> ch in 'a'..'z' || ch in 'A'..'Z' } < 20 ->
                        "英文内容至少需要 20 个英文字母，草稿已保留"
                    else -> null
                }
                if (error != null) {
                    // Only whether error is null matters here; the published message is chosen
                    // again from the same conditions.
                    messenger.publish(
                        when {
                            rawText.isBlank() -> "没有可粘贴的内容"
                            linkModeState.value as Boolean -> "未识别到链接"
                            else -> "英文内容不足"
                        },
                        false,
                    )
                } else {
                    // Only text that passed every check reaches the draft, and the truncation
                    // notice is published only after that update.
                    StagedVocabularySync.update(draftState, sourceState, rawText)
                    if (shouldTruncateRawClipboard) {
                        messenger.publish(
                            "文本最多 5 万字，已自动截断",
                            false,
                        )
                    }
                }
            }
            4 -> {
                val sentenceKey = first as String
                val json = second as JSONObject
                val scope = third as CoroutineScope
                val target = fourth as ComposeTarget
                val messenger = fifth as AudioMessenger
                // A missing user_content gives an empty string, which is submitted as is.
                val content = JsonUtils.optString("user_content", "", json)
                ComposeSetter.submit(scope, target, messenger, sentenceKey, content)
            }
            5 -> {
                val sentenceKey = first as String
                val rawContent = second as String
                val scope = third as CoroutineScope
                val target = fourth as ComposeTarget
                val messenger = fifth as AudioMessenger
                // The raw content goes through ContentFormatter before it is submitted under the
                // sentence key.
                val content = ContentFormatter.format(rawContent)
                ComposeSetter.submit(scope, target, messenger, sentenceKey, content)
            }
            else -> {
                val appCore = fourth as AppCore
                val scope = first as CoroutineScope
                val dialogState = second as MutableState2
                val valueState = third as MutableState2
                val requester = fifth as PermissionRequester
                // Closes the dialog and resets the value to the saved setting before the runner is
                // launched with the requester and appCore.
                dialogState.value = false
                valueState.value = appCore.settings.savedValue
                scope.launch(block = MutableState2Runner(requester, appCore, null, 23))
            }
        }
        return Unit
    }
}
