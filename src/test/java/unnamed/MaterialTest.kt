package unnamed

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.robolectric.Shadows.shadowOf
import android.app.Application
import cn.finderkeeper.android.transcript.TranscriptPlaybackService
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSystemClock
import android.media.MediaFormat
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.util.DataSource
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performTextInput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import backend.finishedMaterial
import backend.spend
import java.util.concurrent.CountDownLatch
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Material through MainActivity and the stand-in: added from text or photos, followed, opened, deleted; the sample. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MaterialTest : AppTest() {
    /**
     * Two English sentences with well over 20 a-z letters, so the sheet accepts them; tests look
     * for the second sentence on screen to know the text was split.
     */
    private val text = "Could you tell me the way to the station? I would like to catch the early train home."

    /**
     * Checks the tree once without retrying, so tests wrap it in waitFor wherever the screen may
     * still change; with [substring] a part of a node's text is enough.
     */
    private fun shows(text: String, substring: Boolean = false) =
        rule.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty()

    /** Signs in as [phone] and opens the add-material sheet of the 素材 tab; answers the user id. */
    private fun openAddSheet(phone: String): Int {
        // signIn defaults to an onboarded user, so the tabs, and with them 素材, show right after
        // it.
        val userId = signIn(phone)
        rule.onNodeWithText("素材").performClick()
        waitForText("添加素材")
        // Takes the first of the nodes reading 添加素材, since more than one can match and
        // onNodeWithText accepts only a single match.
        rule.onAllNodesWithText("添加素材")[0].performClick()
        // The sheet counts as open once its 提交 button shows.
        waitForText("提交")
        return userId
    }

    private fun submissionsOf(userId: Int) = synchronized(backend) {
        backend.materials.submissions.values.filter { it.userId == userId && !it.deleted && !it.sample }
    }

    /** Puts [text] on the clipboard and presses the sheet's paste button. */
    private fun paste(text: String) {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
        // The system clipboard is set directly, and the paste button reads it from there, so
        // nothing is typed.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
        rule.onNodeWithText("粘贴").performClick()
    }

    /** Starts the app anew and opens the material whose title begins with [title] on the 素材 tab. */
    private fun openMaterial(title: String) {
        start()
        waitForText("我的")
        rule.onNodeWithText("素材").performClick()
        // Matched by substring, so a title that is shown shortened on its card still matches by
        // its beginning.
        waitForText(title, substring = true)
        rule.onNodeWithText(title, substring = true).performClick()
    }

    @Test
    fun pastedTextBecomesAMaterialThatOpensWithItsSentences() {
        val userId = openAddSheet("13200000001")
        paste(text)
        rule.onNodeWithText("提交").performClick()
        waitFor { submissionsOf(userId).isNotEmpty() }
        // Its progress streams and shows while the stand-in processes it, then its sentences.
        waitForText("整理文字稿")
        waitFor { shows("Could you tell me the way to the station?") }
        // The progress came over the streaming GET, not only as a final answer.
        assertTrue(backend.served.any { it.startsWith("GET /split-text-stream/") })
        // single() also proves the one paste led to exactly one submission.
        val submission = submissionsOf(userId).single()
        assertEquals(text, submission.json.optString("original_text"))
        assertEquals("manual_text", submission.json.optString("source_type"))
        assertTrue(shows("I would like to catch the early train home."))
    }

    @Test
    fun pastedTextWithTooFewLettersOrNoLinkIsRefusedAndNothingIsSent() {
        openAddSheet("13200000012")
        // Counted after sign-in and the sheet's opening, so only the requests made by the steps
        // below are checked.
        val served = backend.served.size
        // Letters other than a-z and A-Z don't count toward the 20.
        paste("Très bien, ça va. 你好世界")
        waitForText("英文内容不足")
        rule.onNodeWithText("提交").assertIsNotEnabled()
        // In link mode the text must hold an http(s) link.
        rule.onNodeWithText("英文文本").performClick()
        // The same text that passed the letter check is refused now, because it holds no link.
        paste(text)
        waitForText("未识别到链接")
        rule.onNodeWithText("提交").assertIsNotEnabled()
        // Neither refused attempt made a POST to split-text-stream.
        assertFalse(backend.served.drop(served).contains("POST /split-text-stream"))
    }

    @Test
    fun aMaterialDeletedInTheAppIsGoneFromTheStandIn() {
        val userId = signIn("13200000002")
        backend.finishedMaterial(userId, "Where is the nearest bus stop?")
        openMaterial("Where is the nearest")
        waitForText("删除")
        rule.onNodeWithText("删除").performClick()
        waitFor { submissionsOf(userId).isEmpty() }
        waitFor { !shows("Where is the nearest", substring = true) }
    }

    @Test
    fun aSentenceOfAMaterialIsDiscussedWithTheTutorUnderItsMaterial() {
        val userId = signIn("13200000010")
        // finishedMaterial answers the new sentences' ids in their order, so [1] is the id of "It
        // should be close.".
        val sentenceId = backend.finishedMaterial(userId, "Where is the nearest bus stop?", "It should be close.")[1]
        openMaterial("Where is the nearest")
        waitForText("It should be close.")
        rule.onNodeWithText("It should be close.").performClick()
        waitForText("讨论这句")
        rule.onNodeWithContentDescription("切换到键盘输入").performClick()
        waitFor { rule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(hasSetTextAction())[0].performTextInput("It is close")
        // An always-true wait still idles the main looper once for 20 ms of its clock, letting the
        // typed text settle before 发送 is pressed.
        waitFor { true }
        rule.onNodeWithContentDescription("发送").performClick()
        waitForText("of 4 words", substring = true)
        // Turns are keyed by strings that start with the user id; single() proves this user has
        // only one conversation.
        val key = synchronized(backend) { backend.practice.turns.keys.single { it.startsWith("$userId/") } }
        // The sentence id appears twice in the key: as its own segment and inside the
        // material-…-sentence_discussion part, e.g. user 5 and sentence 17 give
        // 5/17/material-17-sentence_discussion.
        assertEquals("$userId/$sentenceId/material-$sentenceId-sentence_discussion", key)
        // Once the reply is in, the note prompt asks the tutor to gather the discussion into a note.
        waitFor { rule.onAllNodes(hasSetTextAction() and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("帮我整理笔记").performClick()
        // The prompt is the second turn of the same conversation, so the count goes from 1 to 2.
        waitFor { synchronized(backend) { backend.practice.turns[key]!!.size } == 2 }
        // Parsed again from its string form, so the assertions read a separate object outside the
        // lock.
        val prompt = synchronized(backend) { JSONObject(backend.practice.turns[key]!![1].toString()) }
        assertEquals("quick_prompt", prompt.getString("input_kind"))
        assertEquals("帮我把前面的知识点整理成笔记。", prompt.getString("user_content"))
        // Back from the discussion, the material shows again.
        rule.onNodeWithText("返回").performClick()
        waitForText("删除")
    }

    @Test
    fun aMaterialDeletedBeforeItsServerIdCameIsDeletedByItsRequest() {
        val userId = openAddSheet("13200000003")
        val hold = CountDownLatch(1)
        backend.materials.holdImports = hold
        try {
            // Typed into the first text field instead of pasted; the sheet takes the text either
            // way.
            rule.onAllNodes(hasSetTextAction())[0].performTextInput(text)
            rule.onNodeWithText("提交").performClick()
            // The stand-in filed it, but its answer (the server id) has not reached the app.
            waitFor { submissionsOf(userId).isNotEmpty() }
            waitForText("删除")
            rule.onNodeWithText("删除").performClick()
        } finally {
            backend.materials.holdImports = null
            hold.countDown()
        }
        waitFor { submissionsOf(userId).isEmpty() }
        // With no server id, the delete had to find the submission by its client request first.
        assertTrue(backend.served.any { it.startsWith("GET /submissions/by-client-request/") })
    }

    @Test
    fun theSampleIsHiddenAndShownAgain() {
        val userId = signIn("13200000004")
        backend.finishedMaterial(userId, "Where is the nearest bus stop?")
        start()
        waitForText("我的")
        rule.onNodeWithText("素材").performClick()
        // The sample is left out of submissionsOf, so it is checked on screen by its opening
        // words.
        waitForText("Welcome to your", substring = true)
        rule.onNodeWithText("隐藏示例素材").performClick()
        waitFor { backend.auth.users[userId]!!.sampleRemoved && !shows("Welcome to your", substring = true) }
        // A second toggle is taken once the first one's save has ended.
        waitFor { var pending = true; scenario!!.onActivity { pending = it.practice.itemQueue.sampleRemovalPending }; !pending }
        rule.onNodeWithText("显示示例素材").performClick()
        waitFor { !backend.auth.users[userId]!!.sampleRemoved && shows("Welcome to your", substring = true) }
    }

    @Test
    fun twoPickedPhotosReachTheStandInAsJpegFilesAndBecomeAMaterial() {
        val userId = openAddSheet("13200000005")
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Two PNGs, 64×48 and 128×48, so each upload's reported size tells them apart.
        val photos = (1..2).map { n ->
            File(context.cacheDir, "picked-$n.png").apply {
                outputStream().use { Bitmap.createBitmap(64 * n, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
        }
        rule.onNodeWithText("相册图片").performClick()
        scenario!!.onActivity { activity ->
            val shadow = shadowOf(activity)
            // The picker never runs: the intent it was started with is taken and answered as a
            // multi-select picker would answer.
            val picker = shadow.nextStartedActivityForResult
            val result = Intent().apply {
                // newRawUri holds the first file and addItem appends the second, so the app
                // receives two items in that order.
                clipData = ClipData.newRawUri("", Uri.fromFile(photos[0])).apply { addItem(ClipData.Item(Uri.fromFile(photos[1]))) }
            }
            shadow.receiveResult(picker.intent, Activity.RESULT_OK, result)
        }
        waitFor { submissionsOf(userId).isNotEmpty() }
        val submission = submissionsOf(userId).single()
        assertEquals("album_photo", submission.json.optString("source_type"))
        // The stand-in read each upload as a JPEG of the picked size.
        val original = synchronized(backend) { submission.sentenceIds.joinToString(" ") { backend.materials.sentences[it]!!.optString("content") } }
        // Both came up as JPEG files at their picked size: photo 2 is 64 × 2 = 128 pixels wide.
        assertTrue(original, original.contains("Photo 1 of 2 is 64 by 48 pixels") && original.contains("Photo 2 of 2 is 128 by 48 pixels"))
        waitForText("Photo 2 of 2 is 128 by 48 pixels", substring = true)
    }

    @Test
    fun aPhotoTakenWithTheCameraReachesTheStandIn() {
        val userId = openAddSheet("13200000011")
        rule.onNodeWithText("拍照").performClick()
        scenario!!.onActivity { activity ->
            val shadow = shadowOf(activity)
            val camera = shadow.nextStartedActivityForResult
            // The app asked for the camera through ACTION_IMAGE_CAPTURE.
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
            // The camera writes its photo where the app asked, through the app's file provider.
            val target = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
            // Written through the activity's content resolver to the URI the app gave as
            // EXTRA_OUTPUT.
            activity.contentResolver.openOutputStream(target)!!.use {
                Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
            }
            shadow.receiveResult(camera.intent, Activity.RESULT_OK, Intent())
        }
        waitFor { submissionsOf(userId).isNotEmpty() }
        waitForText("Photo 1 of 1 is 80 by 60 pixels", substring = true)
    }

    @Test
    fun theTranscriptPlaysThroughTheServiceAndTheSleepTimerStopsIt() {
        // Every media source reports 60 × 60,000 ms, an hour, so playback is still running when
        // the 15-minute timer ends.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60 * 60_000, 0) }
        val userId = signIn("13200000006")
        backend.finishedMaterial(userId, "Where is the nearest bus stop?", "It is next to the bank.")
        // The system hands the app the service's binder when it binds it.
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Built by Robolectric and bound with its own binder, so the test holds the very instance
        // the app talks to.
        val service = Robolectric.buildService(TranscriptPlaybackService::class.java).create().get()
        val intent = Intent(app, TranscriptPlaybackService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.component, service.onBind(intent))
        openMaterial("Where is the nearest")
        waitFor { rule.onAllNodes(hasText("全部播放") and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("全部播放").performClick()
        // The player and the service's static playbackState must both agree before the timer is
        // set.
        waitFor { service.player?.isPlaying() == true && TranscriptPlaybackService.playbackState == 3 }
        // Two segments, one for each sentence of the material.
        assertTrue(service.player!!.playlist.segments.size == 2)
        rule.onNodeWithText("定时关闭").performClick()
        waitForText("15 分钟后停止")
        // Moves the system clock past the timer's 15 minutes; the next waitFor runs the looper, so
        // the timer's stop is handled.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(15))
        waitFor { service.player?.isPlaying() == false }
        // The button reads 定时关闭 again once the timer has run out.
        waitForText("定时关闭")
    }

    @Test
    fun aPickedVideoIsUploadedAsItsAudioTrack() {
        val userId = openAddSheet("13200000007")
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The picked video holds one AAC track; the codecs pass their samples through.
        val video = Uri.parse("content://media/external/video/media/7")
        // Tells the shadow extractor what the content URI holds, since no file lies behind it.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(context, video, null),
            MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 1), ByteArray(8192) { (it % 251).toByte() })
        // A codec config that copies each input buffer to its output; it is registered for both
        // decoding and encoding.
        val passThrough = ShadowMediaCodec.CodecConfig(8192, 8192) { input, output -> output.put(input) }
        ShadowMediaCodec.addDecoder("audio/mp4a-latm", passThrough)
        ShadowMediaCodec.addEncoder("audio/mp4a-latm", passThrough)
        rule.onNodeWithText("相册视频").performClick()
        scenario!!.onActivity { activity ->
            val shadow = shadowOf(activity)
            // The picker's answer is the video's URI alone, as the intent's data.
            shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(video))
        }
        waitFor { submissionsOf(userId).isNotEmpty() }
        val submission = submissionsOf(userId).single()
        assertEquals("album_video", submission.json.optString("source_type"))
        // The audio went up through the audio upload stream, not through the text one.
        assertTrue(backend.served.contains("POST /audio-upload-stream"))
    }

    @Test
    fun aSpentQuotaKeepsTheAddSheetClosed() {
        val userId = signIn("13200000008")
        backend.spend(userId, 0, true)
        start()
        waitForText("我的")
        rule.onNodeWithText("素材").performClick()
        waitForText("添加素材")
        rule.onAllNodesWithText("添加素材")[0].performClick()
        // The quota is read anew and its t1_input control is shown instead of the sheet.
        waitFor { shows("暂时无法添加素材") || shows("提交") }
        assertFalse(shows("提交"))
    }

    @Test
    fun anImportOverTheQuotaFailsWithItsMessageWithoutASecondSend() {
        val userId = openAddSheet("13200000009")
        // Spent after the sheet has opened, so the refusal has to come from the import itself.
        backend.spend(userId, 0, true)
        // Counted from here on, so only the import's requests are checked.
        val served = backend.served.size
        rule.onAllNodes(hasSetTextAction())[0].performTextInput(text)
        rule.onNodeWithText("提交").performClick()
        waitForText("额度不足")
        // The quota was read again and is still spent, so the text was not sent a second time.
        val calls = backend.served.drop(served)
        assertEquals(1, calls.count { it == "POST /split-text-stream" })
        assertTrue(calls.contains("GET /quota-status"))
        assertTrue(submissionsOf(userId).isEmpty())
        // With the quota back, the card's action sends the text again.
        synchronized(backend) { backend.account.plans[userId]!!.used[0] = 0 }
        // Nothing is typed again: the retry sends the text the failed card kept.
        rule.onNodeWithText("立即重试").performClick()
        waitFor { submissionsOf(userId).isNotEmpty() }
        waitForText("I would like to catch the early train home.")
    }
}
