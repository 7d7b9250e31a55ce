package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch

/**
 * The notes of a sentence over the app while PracticeViewModel.noteSheet holds them (showNotes):
 * the top bar with the organise button (ComposableLambda2 kind 4, its click ActionRunner's organise
 * kind), then, as NoteListLambda kind 0 lays them out, the loading indicator while nothing is
 * shown, the error with its retry, "暂无笔记", or the notes. A tapped note shows its remove button
 * (ContentLambda3.RemoveNoteButton → removeNote). Back or the bar's close button closes it.
 */
@Composable
fun NotesSheet(vm: PracticeViewModel) {
    val notes = vm.noteSheet.value ?: return
    val page = notes.page
    val messenger = localMessenger.current
    // The note whose actions are shown.
    var opened by remember(notes) { mutableStateOf<Note?>(null) }
    LaunchedEffect(notes) {
        notes.createJob(false)
        // The organise restriction is read from a quota status read in the last five minutes.
        vm.connectionController.smartSync(false)
    }
    BackHandler { vm.noteSheet.value = null }
    val gate = vm.organizeGate(messenger)
    Surface(Modifier.fillMaxSize().testTag("sentence-notes")) {
        Column(Modifier.fillMaxSize()) {
            AppUtils.topBar(
                "笔记",
                "关闭笔记",
                fz0 {
                    vm.noteSheet.value = null
                    Unit
                },
                jz0 { composer, changed -> ComposableLambda2(notes, gate, notes.loading, 4).invoke(composer, changed) },
                currentComposer,
                0,
                0,
            )
            if (notes.loading.value && notes.statusText.value.isNotBlank()) {
                Text(notes.statusText.value, Modifier.padding(horizontal = 16.dp), fontSize = 13.sp)
            }
            val shown = page.notes.value
            val error = page.errorMessage.value
            when {
                page.loading.value && shown.isEmpty() ->
                    PageStatesKt.showPageLoading(Modifier.fillMaxWidth(), false, 0L, 0L, currentComposer, 0, 14)
                !page.allLoaded.value && shown.isEmpty() && error != null ->
                    PageStatesKt.showErrorWithRetry(error, Modifier.fillMaxWidth(), null, false, fz0 { notes.createJob(false) }, currentComposer, 0, 28)
                page.allLoaded.value && shown.isEmpty() ->
                    Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
                        Text("暂无笔记", fontSize = 15.sp)
                    }
                else -> LazyColumn(Modifier.fillMaxSize().padding(horizontal = 20.dp)) {
                    items(shown, key = { it.id }) { note ->
                        Column(Modifier.fillMaxWidth().clickable { opened = if (opened?.id == note.id) null else note }.padding(vertical = 12.dp)) {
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
        }
    }
}
