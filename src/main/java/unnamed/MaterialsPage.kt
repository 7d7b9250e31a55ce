/*
 * Draws the materials tab, its add sheet and an opened material from the view model's item queue,
 * and turns a failed material's action into a re-pick, a resend or a quota request. renderPage
 * picks one screen per composition in a fixed order: an open sentence first, then a selected
 * material's detail, otherwise the list with its cover row. Moving between them goes through
 * shared state rather than navigation: currentSentence, the queue's selected id and the view
 * model's loading flag each decide what the next composition draws. Listening binds a playback
 * service and builds its playlist from the material's transcript segments.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextButton
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import cn.finderkeeper.android.MainActivity
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch
import cn.finderkeeper.android.transcript.TranscriptPlaybackService
import org.json.JSONObject
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.rememberScrollState
import androidx.compose.ui.platform.LocalDensity

/** The materials tab (AuthContentLambda kind 3, tab 1): the account's materials, newest first, with their processing state. */
object MaterialsPage {
    @JvmStatic
    @Composable
    fun renderPage(viewModel: PracticeViewModel) {
        val repository = viewModel.itemQueue
        // Keyed on the queue instance, the refresh runs when the tab enters composition and again
        // only if the view model hands out a different queue, not on every recomposition.
        LaunchedEffect(repository) { repository.refresh() }
        // A sentence opened from a material is discussed with the tutor (SentenceUiState); back returns to the material.
        val sentence = viewModel.currentSentence.value
        // This check comes before the selected-id one, so a sentence tapped in a detail replaces
        // that detail while the material stays selected underneath.
        if (sentence != null) {
            PracticeTaskScreen(viewModel, sentence)
            return
        }
        val selectedId = repository.getSelectedId()
        // Any selected id shows the detail, whether or not its material has loaded yet.
        if (selectedId != null) {
            MaterialDetail(viewModel, selectedId)
            return
        }
        val messenger = localMessenger.current
        val scope = rememberCoroutineScope()
        val items = repository.submissions()
        Column(Modifier.fillMaxSize()) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Button(onClick = {
                    // The t1_input entry control of the quota status, read anew, decides whether material can be added.
                    scope.launch {
                        // The snapshot is taken only after prepare returns; a blocked entry shows
                        // its message, and asks for quota only when toQuotaType maps the control
                        // to a type.
                        viewModel.connectionController.prepare(true)
                        val control = viewModel.connectionController.createSnapshot().inputControl()
                        if (control.isBlocked()) {
                            messenger.showMessage(control.text.ifBlank { "暂时无法添加素材" }, false)
                            QuotaStatus.toQuotaType(control)?.let { viewModel.connectionController.requestQuota(it, LoginSource.MEDIA_PICKER) }
                        } else {
                            viewModel.setLoading(true)
                        }
                    }
                }) { Text("添加素材") }
                Spacer(Modifier.weight(1f))
                val sample = repository.getSample()
                // The toggle appears only while the sample carries a sample_submission object; its
                // label shows the current flag and a tap writes the opposite, e.g. removed true
                // shows 显示示例素材 and writes false.
                if (sample?.optJSONObject("sample_submission") != null) {
                    val removed = sample.optBoolean("sample_removed_from_materials")
                    TextButton(onClick = { repository.setSampleRemovedFromMaterials(!removed) }) {
                        Text(if (removed) "显示示例素材" else "隐藏示例素材")
                    }
                }
            }
            // SeedRow reads shown.first(), so it is composed only when there is at least one
            // material.
            if (items.isNotEmpty()) SeedRow(viewModel, items)
            if (items.isEmpty()) {
                Box(Modifier.fillMaxSize().testTag("materials-empty"), contentAlignment = Alignment.Center) {
                    Text("还没有素材", color = Color(Colors.textSecondary.toULong()), fontSize = 15.sp)
                }
            } else {
                LazyColumn(Modifier.fillMaxSize().testTag("materials-list")) {
                    items(items) { item -> MaterialRow(viewModel, item) }
                }
            }
        }
    }

    /**
     * The add-material sheet (AppRoot draws it over the tab it was asked from while the view model's loading state is set):
     * pasted text or a share link, photos from the camera or the album, a video.
     */
    @JvmStatic
    @Composable
    fun AddMaterialSheet(viewModel: PracticeViewModel) {
        // Back, cancel and submit all go through this lambda, which clears the loading flag the
        // sheet is drawn from.
        val close = { viewModel.setLoading(false) }
        BackHandler(onBack = close)
        val activity = LocalContext.current as MainActivity
        val messenger = localMessenger.current
        // The three states are typed Any? and handed to ActionTask as they are; each read here
        // casts back, draft and origin to String and linkMode to Boolean.
        val draft = remember { mutableStateOf<Any?>("") }
        val linkMode = remember { mutableStateOf<Any?>(false) }
        val origin = remember { mutableStateOf<Any?>("user") }
        val text = draft.value as String
        Column(Modifier.fillMaxSize().padding(16.dp).testTag("add-material")) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("添加素材", fontSize = 18.sp)
                Spacer(Modifier.weight(1f))
                TextButton(onClick = { linkMode.value = !(linkMode.value as Boolean) }) {
                    Text(if (linkMode.value as Boolean) "分享链接" else "英文文本")
                }
            }
            OutlinedTextField(
                text,
                { draft.value = it },
                Modifier.fillMaxWidth().heightIn(min = 120.dp).padding(top = 12.dp),
                placeholder = { Text("粘贴英文文本或分享链接") },
            )
            Row(Modifier.padding(top = 8.dp)) {
                // The clipboard's text becomes the draft when it passes the paste's checks (ActionTask kind 3).
                TextButton(onClick = { ActionTask(activity, messenger, linkMode, draft, origin, 3).invoke() }) { Text("粘贴") }
                // importText gives the id that both openSubmission and resume use; the draft goes
                // in trimmed, e.g. "  Hello.\n" as "Hello.", and a blank draft keeps this button
                // disabled.
                Button(onClick = {
                    // The local card is opened before it is sent: an answer back within this click replaces it.
                    val id = viewModel.mediaUploader.importText(text.trim(), origin.value as String)
                    close()
                    viewModel.openSubmission(id)
                    viewModel.mediaUploader.resume(id)
                }, enabled = text.isNotBlank()) { Text("提交") }
                Spacer(Modifier.weight(1f))
                TextButton(onClick = close) { Text("取消") }
            }
            // A source picked closes the sheet and shows the materials (showFailure), then its picker opens.
            Row(Modifier.padding(top = 16.dp)) {
                listOf(MediaSource.CAMERA to "拍照", MediaSource.ALBUM_PHOTO to "相册图片", MediaSource.ALBUM_VIDEO to "相册视频").forEach { (source, label) ->
                    TextButton(onClick = { viewModel.showFailure(source); activity.pickMedia(source) }) { Text(label) }
                }
            }
        }
    }

    /** An opened material: its title, its processing progress while it runs, its sentences; delete, listen, back. */
    @Composable
    private fun MaterialDetail(viewModel: PracticeViewModel, id: Int) {
        val repository = viewModel.itemQueue
        val activity = LocalContext.current as MainActivity
        // The lookup falls back in order: the queue's selected submission when its id matches,
        // then resolveSubmission, then findSubmission; null from all three shows the loading text
        // below.
        val material = repository.getSelectedSubmission()?.takeIf { it.optInt("id") == id } ?: repository.resolveSubmission(id)
            ?: repository.findSubmission(id)
        // A material still processing is followed until it is ready (pollTask, or scheduleUpload without a task).
        LaunchedEffect(id, material?.optString("task_id")) {
            // Keyed on id and task_id, the effect restarts when the material gains or changes its
            // task, and skips a null material and ids of zero or below.
            if (material != null && id > 0) repository.processSubmission(material)
        }
        Column(Modifier.fillMaxSize().padding(16.dp).testTag("material-detail")) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Clearing the selected id is all back does; renderPage then falls through to the
                // list.
                TextButton(onClick = { repository.setSelectedId(null) }) { Text("返回") }
                Spacer(Modifier.weight(1f))
                TextButton(onClick = { repository.deleteSubmission(id) }) { Text("删除") }
            }
            if (material == null) {
                Text("加载中…", color = Color(Colors.textSecondary.toULong()))
                return@Column
            }
            val title = SeedRows.title(material)
            Text(title, fontSize = 18.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
            Spacer(Modifier.height(8.dp))
            // optBoolean reads a missing has_playable_transcript as false, so such a material has
            // no listen controls.
            if (material.optBoolean("has_playable_transcript")) {
                ListenControls(material)
            }
            // Any status other than failed, error or completed, the empty default included, counts
            // as still processing and shows the progress below.
            val status = jsonString("status", "", material)
            if (status == "failed" || status == "error") {
                // A failed material shows why (a failed upload's card holds the quota message).
                val reason = material.optJSONObject("metadata")?.let { jsonString("failure_message", "", it) }.orEmpty()
                Text(reason.ifBlank { "处理失败" }, color = Color(Colors.textSecondary.toULong()))
                // Its way on: the quota's action of a failed upload, otherwise sending or picking it again (ErrorActionHelper).
                val action = material.optJSONObject("failure_action") ?: ErrorActionHelper.buildShareAction(material).second as JSONObject
                // The destination picks the branch in failureAction and the text is the label; an
                // empty destination falls to the quota branch there.
                TextButton(onClick = { failureAction(viewModel, activity, id, jsonString("destination", "", action)) }) {
                    Text(jsonString("text", "", action))
                }
            } else if (status != "completed") {
                SetOps.ProcessingProgress(material, true, Color(0xFF2E7D32).value.toLong(), Modifier, currentComposer, 0)
            }
            LazyColumn(Modifier.fillMaxSize()) {
                // A tapped sentence becomes currentSentence, which renderPage checks first, so the
                // tutor screen replaces this detail on the next composition.
                items(jsonObjectList("sentences", material)) { sentence ->
                    Text(
                        jsonString("content", "", sentence),
                        Modifier.fillMaxWidth().clickable { viewModel.currentSentence.value = sentence }.padding(vertical = 6.dp),
                        fontSize = 15.sp,
                    )
                }
            }
        }
    }

    /**
     * The row of material covers (SeedListContent): the first [SEEDS] materials, the rest behind its
     * 查看全部素材 tile, which shows them all in the row. A tap selects a cover (the first one at
     * first), a tap on the selected one opens it; the selected sample carries its badge.
     */
    @Composable
    private fun SeedRow(viewModel: PracticeViewModel, items: List<JSONObject>) {
        val scope = rememberCoroutineScope()
        // The animator is remembered once and given the item count on every composition below, so
        // it follows the shown list as it grows from SEEDS to all items.
        val animator = remember { ProgressAnimator(scope) }
        val scrollState = rememberScrollState()
        val scrolled = remember { mutableStateOf<Any?>(false) }
        val target = remember { mutableStateOf<Any?>(0) }
        var selectedId by remember { mutableStateOf<Int?>(null) }
        var all by remember { mutableStateOf(false) }
        // With 9 materials and all false, shown holds the first 6 and extras the other 3, so the
        // tile is offered; after its tap all is true, shown holds 9, extras is empty and the tile
        // flag turns false.
        val shown = ArrayList(if (all) items else items.take(SEEDS))
        val extras = items.drop(shown.size)
        // A remembered id no longer shown, or none yet, falls back to the first shown cover; index
        // is that cover's position in shown, found by id.
        val selected = selectedId?.takeIf { id -> shown.any { it.optInt("id") == id } } ?: shown.first().optInt("id")
        val index = shown.indexOfFirst { it.optInt("id") == selected }
        animator.itemCount = shown.size
        val density = LocalDensity.current
        val open = remember { { item: JSONObject -> viewModel.openSubmission(item.optInt("id")) } }
        val select = remember { { item: JSONObject -> selectedId = item.optInt("id") } }
        BoxWithConstraints(Modifier.fillMaxWidth()) {
            // The Action passed here sets all, which brings the remaining covers into the row on
            // the next composition.
            SeedListContent(
                animator, index, shown, extras.isNotEmpty(), selected, selected, scrolled, true, density, scrollState, target, 1f,
                object : Action { override fun invoke(): Any? { all = true; return Unit } }, { id: Any? -> id }, selected, open, select, index, extras,
            ).invoke(this, currentComposer, 0)
        }
    }

    private const val SEEDS = 6

    @Composable
    private fun MaterialRow(viewModel: PracticeViewModel, item: JSONObject) {
        val title = SeedRows.title(item)
        // The label is null only for completed; failed and error read 处理失败, and every other
        // status, an empty one included, reads 处理中.
        val status = when (jsonString("status", "", item)) {
            "completed" -> null
            "failed", "error" -> "处理失败"
            else -> "处理中"
        }
        Column(
            Modifier.fillMaxWidth()
                .clickable { viewModel.openSubmission(item.optInt("id")) }
                .padding(horizontal = 16.dp, vertical = 12.dp),
        ) {
            Text(title, color = Color(Colors.textPrimary.toULong()), fontSize = 16.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
            if (status != null) {
                Text(status, color = Color(Colors.textSecondary.toULong()), fontSize = 13.sp, modifier = Modifier.padding(top = 4.dp))
            }
        }
        HorizontalDivider(Modifier.padding(horizontal = 16.dp))
    }

    /**
     * Listening to the whole transcript: the bound TranscriptPlaybackService plays it (so it goes on
     * while the screen is away); the sleep timer (LambdaDispatcher's timer choice) pauses it.
     */
    @Composable
    private fun ListenControls(material: JSONObject) {
        val context = LocalContext.current
        // Keyed on the material id, so opening another material starts with a fresh bundle of
        // position and timer state.
        val state = remember(material.optInt("id")) { StateBundle() }
        val service = remember { mutableStateOf<TranscriptPlaybackService?>(null) }
        var bound by remember { mutableStateOf(false) }
        // The connection is remembered per bundle only, so its callback reads the material through
        // this updated state and plays the latest transcript on connect.
        val current = rememberUpdatedState(material)
        val connection = remember(state) {
            PlaybackServiceConnection(service, state) { it.play(MediaPlaybackController(transcriptPlaylist(current.value), it), state.positionState.longValue) }
        }
        // Keyed on bound: when bound changes or the controls leave composition, the previous
        // effect unbinds only if it had captured a successful bind.
        DisposableEffect(bound) {
            val wasBound = bound
            val unbinder = PlaybackServiceUnbinder(fr2().also { it.a = wasBound }, wasBound, context, connection, service, state)
            onDispose { if (wasBound) unbinder.dispose() }
        }
        val player = service.value?.player
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (player != null && player.isPlaying()) {
                TextButton(onClick = { player.pauseAll() }) { Text("暂停") }
            } else {
                // With a service already bound the playlist is rebuilt and played from the saved
                // position; otherwise bindService's result becomes bound, and playback starts in
                // the connection once it connects.
                TextButton(enabled = material.optJSONObject("transcript") != null, onClick = {
                    val running = service.value
                    if (running != null) {
                        running.play(MediaPlaybackController(transcriptPlaylist(material), running), state.positionState.longValue)
                    } else {
                        bound = context.bindService(Intent(context, TranscriptPlaybackService::class.java), connection, Context.BIND_AUTO_CREATE)
                    }
                }) { Text("全部播放") }
            }
            // The label reads the bundle's minutesState: null shows 定时关闭, and e.g. 15 shows 15
            // 分钟后停止.
            val minutes = state.minutesState.value
            TextButton(onClick = { LambdaDispatcher(29, state).invoke(15) }) {
                Text(if (minutes == null) "定时关闭" else "${minutes} 分钟后停止")
            }
        }
    }

    /** The playlist of a material's transcript: each segment's audio with its start, in order. */
    @JvmStatic
    fun transcriptPlaylist(material: JSONObject): Playlist {
        val transcript = material.optJSONObject("transcript")
        // Each segment's start_ms is both its slice's start and its key; e.g. start_ms 1500 and
        // duration_ms 2000 give TranscriptSlice(url, 1500, 2000) keyed at 1500, with missing
        // numbers read as 0 by optLong.
        val segments = jsonObjectList("segments", transcript).map { segment ->
            val start = segment.optLong("start_ms")
            TimedKey(TranscriptSlice(jsonString("audio_url", "", segment), start, segment.optLong("duration_ms")), start)
        }
        // A material without a transcript gives a total of 0; segments keep the array's order,
        // unsorted.
        return Playlist(ArrayList(segments), transcript?.optLong("duration_ms") ?: 0L)
    }

    /** Runs a failed material's action: send it again, pick its media again (the next pick resumes it), or the quota offer. */
    private fun failureAction(viewModel: PracticeViewModel, activity: MainActivity, id: Int, destination: String) {
        // Only the three re-pick destinations map to a source; everything else, retry included,
        // becomes NONE.
        val source = when (destination) {
            "retake_photo" -> MediaSource.CAMERA
            "reupload_photo" -> MediaSource.ALBUM_PHOTO
            "reupload_video" -> MediaSource.ALBUM_VIDEO
            else -> MediaSource.NONE
        }
        when {
            // A destination that is neither a re-pick nor retry requests quota from a snapshot
            // read as it stands, without the prepare call the add button awaits, and does nothing
            // when toQuotaType gives null.
            source != MediaSource.NONE -> {
                // The failed id is paired with its source before the picker opens, so the pick
                // that follows is tied back to this material.
                viewModel.mediaUploader.pendingRequest = id to source
                activity.pickMedia(source)
            }
            // Negative ids are resumed by the media uploader, others are rescheduled on the queue;
            // e.g. id -3 resumes, id 42 schedules.
            destination == "retry" -> if (id < 0) viewModel.mediaUploader.resume(id) else viewModel.itemQueue.scheduleUpload(id, true)
            else -> QuotaStatus.toQuotaType(viewModel.connectionController.createSnapshot().inputControl())
                ?.let { viewModel.connectionController.requestQuota(it, LoginSource.MEDIA_PICKER) }
        }
    }
}
