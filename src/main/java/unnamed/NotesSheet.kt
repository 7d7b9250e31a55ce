package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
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
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch

/**
 * The notes of a sentence over the app while PracticeViewModel.noteSheet holds them (showNotes):
 * NoteListLambda kind 0 draws them (the top bar with the organise button, ComposableLambda2 kind 4,
 * its click ActionRunner's organise kind; the loading indicator while nothing is shown, the error
 * with its retry, "暂无笔记", or the notes through ModelUpdater.render → [NoteList]). Back or the
 * bar's close button closes it.
 */
@Composable
fun NotesSheet(vm: PracticeViewModel) {
    val notes = vm.noteSheet.value ?: return
    val messenger = localMessenger.current
    val data = remember(notes) { mutableStateOf<Any?>(null) }
    val selected = remember(notes) { mutableStateOf<Any?>(null) }
    val failed = remember(notes) { mutableStateOf<Any?>(false) }
    LaunchedEffect(notes) {
        notes.createJob(false)
        // The organise restriction is read from a quota status read in the last five minutes.
        vm.connectionController.smartSync(false)
    }
    BackHandler { vm.noteSheet.value = null }
    val gate = vm.organizeGate(messenger)
    val close = object : Action {
        override fun invoke(): Any {
            vm.noteSheet.value = null
            return Unit
        }
    }
    Surface(Modifier.fillMaxSize().testTag("sentence-notes")) {
        Column(Modifier.fillMaxSize()) {
            NoteListLambda(close, notes, notes, "", data, selected, gate, notes.loading, failed).invoke(this, currentComposer, 0)
        }
    }
}

/** The notes of [notes] (ModelUpdater.render): a tapped note goes to [onSelect] and shows its remove button (ContentLambda3.RemoveNoteButton → removeNote). */
@Composable
fun NoteList(notes: NoteViewModel, onSelect: (Any?) -> Any?, modifier: Modifier, horizontalPadding: Float) {
    // The note whose actions are shown.
    var opened by remember(notes) { mutableStateOf<Note?>(null) }
    LazyColumn(modifier.fillMaxSize().padding(horizontal = horizontalPadding.dp)) {
        items(notes.getNotes(), key = { it.id }) { note ->
            Column(Modifier.fillMaxWidth().clickable { opened = if (opened?.id == note.id) null else note; onSelect(note) }.padding(vertical = 12.dp)) {
                Text(note.content, fontSize = 15.sp)
                if (opened?.id == note.id) {
                    TextButton(onClick = {
                        opened = null
                        notes.scope.launch { removeNote(note.id, notes) }
                    }) {
                        ContentLambda3.RemoveNoteButton.d(this, currentComposer, 0)
                    }
                }
            }
            HorizontalDivider()
        }
    }
}
