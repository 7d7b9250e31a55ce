/*
 * Renders a full-screen detail view for the sentence held in vm.sentenceDetail, fetching a fresh
 * copy by id and showing either a highlighted plain sentence or the full details, depending on the
 * compact flag. Clearing vm.sentenceDetail, from the back gesture or the 返回 button, removes the
 * view, because the composable returns early when the value is null. Load results and errors live
 * in state keyed by the id, so opening another sentence starts over.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import java.util.concurrent.CancellationException
import org.json.JSONObject

/**
 * A sentence's detail over the tabs while PracticeViewModel.sentenceDetail holds it (set by
 * showSentenceDetail): the sentence read again from the server (loadSentence), shown with its
 * explanation (SentenceComponents.SentenceDetails) or alone (WordHighlightText), switched by the
 * toggle (AuthContentLambda kind 1, itemQueue.compactMode); "查看笔记" opens the sentence's notes
 * (NotesSheet). Back closes it.
 */
@Composable
fun SentenceDetailSheet(vm: PracticeViewModel) {
    // Nothing is drawn while no sentence is selected; optInt yields 0 when the JSON has no id.
    val shown = vm.sentenceDetail.value ?: return
    val id = shown.optInt("id")
    // Both this and error are keyed on id, so a different sentence resets them to null.
    var loaded by remember(id) { mutableStateOf<JSONObject?>(null) }
    var error by remember(id) { mutableStateOf<String?>(null) }
    // Restarts when id changes, cancelling the previous load; until it finishes, loaded stays null
    // and the views below also receive shown.
    LaunchedEffect(id) {
        try {
            loaded = vm.loadSentence(id)
        } catch (e: CancellationException) {
            // Rethrown so that leaving the composition or changing id stops the coroutine instead
            // of being reported as a load error.
            throw e
        } catch (e: Exception) {
            error = userMessage(e, "加载失败，请稍后重试")
        }
    }
    BackHandler { vm.sentenceDetail.value = null }
    val messenger = localMessenger.current
    // Taken from vm.itemQueue rather than remembered here, so the toggle's setting is not reset
    // when the sheet closes.
    val compact = vm.itemQueue.compactMode
    Surface(Modifier.fillMaxSize().testTag("sentence-detail")) {
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
            Row(Modifier.fillMaxWidth()) {
                TextButton(onClick = { vm.sentenceDetail.value = null }) { Text("返回") }
                Spacer(Modifier.weight(1f))
                TextButton(onClick = { vm.showNotes(id, messenger) }) { Text("查看笔记") }
                TextButton(onClick = { compact.value = !compact.value }) {
                    // The toggle's label comes from AuthContentLambda kind 1, invoked directly
                    // with the row scope and the current composer.
                    AuthContentLambda(vm, 1).invoke(this, currentComposer, 0)
                }
            }
            if (compact.value) {
                // Both the reloaded and the originally shown object are passed, so the text can be
                // taken from either.
                val text = SentenceComponents.firstNonBlank(loaded, shown, "original_sentence", "original_sentence", "content")
                SentenceComponents.WordHighlightText(text, Modifier, 0, currentComposer, 0)
            } else {
                SentenceComponents.SentenceDetails(loaded, shown, currentComposer, 0)
            }
            // A load failure is shown below the content, while loaded stays null.
            error?.let { Text(it) }
        }
    }
}
