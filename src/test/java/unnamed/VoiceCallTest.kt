/*
 * Checks voice calls with the AI partner end to end: MainActivity runs under Robolectric against
 * the shared backend, with the microphone and media player faked in hostAudio. Each test signs in
 * with its own phone, makes a topic through the chat screen (topicFromText waits until the backend
 * has prepared it), then drives the UI and checks both screen text and the backend's speaking
 * projects. Pending work is kept in the session controller's prefs under project-action-,
 * project-finish- and call- keys; several tests write or inspect these directly. Some tests call
 * the view model's submitAction and loadHistory inside runBlocking to check request ids and
 * history caching without the UI.
 */
package unnamed

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.core.content.edit
import backend.Account
import backend.StandIn
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** Voice calls with the AI partner through MainActivity and the stand-in: topics, the call itself, deleting a topic. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VoiceCallTest : AppTest() {
    /**
     * Runs before each test, so a test that revoked the microphone permission does not affect the
     * next one.
     */
    @Before
    fun hostAudio() {
        // The microphone may be used (a test that refuses it takes the permission back).
        org.robolectric.Shadows.shadowOf(androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>())
            .grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        // The player knows every clip (a short one); the microphone gives silence in real time.
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(300, 0) }
        // The recorder's source is replaced for every AudioRecord the app opens during the test.
        ShadowAudioRecord.setSourceProvider { _ ->
            object : ShadowAudioRecord.AudioRecordSource {
                override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
                    // Each read waits 100 ms and reports every requested byte as read, so audio
                    // arrives paced over time.
                    Thread.sleep(100)
                    return sizeInBytes
                }
            }
        }
    }

    /**
     * Reads the view model on the main thread through onActivity, then returns its session
     * controller; it fails if no activity has been launched.
     */
    private val chat get() = run {
        var vm: PracticeViewModel? = null
        scenario!!.onActivity { vm = it.practice }
        vm!!.sessionController
    }

    /**
     * Copies each matching project via toString under the backend's lock, so later backend changes
     * do not alter what the test inspects; a project with no user_id counts as user 0.
     */
    private fun projects(userId: Int) = synchronized(backend) {
        backend.speaking.projects.values.filter { it.optInt("user_id") == userId }.map { JSONObject(it.toString()) }
    }

    private fun openCalls() {
        // Waits for the open-ended card's text, which shows once the call page is up.
        rule.onNodeWithText("AI 通话").performClick()
        waitForText("帮我起个头")
    }

    /** Types [text] into the chat screen's input and sends it: a topic is made from it and prepared. */
    private fun topicFromText(userId: Int, text: String): JSONObject {
        openCalls()
        rule.onNodeWithTag("chat-input").performTextInput(text)
        rule.onNodeWithText("发送").performClick()
        // needs_opening defaults to true when absent, so a project counts only once the backend
        // has marked its opening as done.
        waitFor { projects(userId).any { !it.optBoolean("needs_opening", true) } }
        waitForText("Let's get ready to talk about", substring = true)
        // single() fails if the user has more than one project, so each test makes only one typed
        // topic per user.
        return projects(userId).single()
    }

    /** Signs in as [phone], makes a topic of [text] and starts its call until the call takes input; answers the user id. */
    private fun startCall(phone: String, text: String): Int {
        val userId = signIn(phone)
        topicFromText(userId, text)
        // Starts the call, then waits for the call's text input, which appears only once the call
        // is taking turns.
        rule.onNodeWithTag("call-start").performClick()
        waitFor { rule.onAllNodes(hasTestTag("call-input")).fetchSemanticsNodes().isNotEmpty() }
        return userId
    }

    @Test
    fun aTopicMadeFromTypedTextIsListedFromTheStandIn() {
        val userId = signIn("13600000001")
        val text = "I went hiking in the mountains last weekend."
        val project = topicFromText(userId, text)
        // A topic made from typed text is recorded with entry "typed" and the text as its preview.
        assertEquals("typed", project.getString("entry"))
        assertEquals(text, project.getString("preview"))
        // Started anew, the page lists the topics the stand-in has.
        start()
        waitForText("我的")
        openCalls()
        // StandIn.title gives the title the backend makes from the text, so the list entry can be
        // found by name.
        waitForText(StandIn.title(text))
        rule.onNodeWithText(StandIn.title(text)).performScrollTo().performClick()
        waitForText("Let's get ready to talk about", substring = true)
    }

    @Test
    fun aCallIsPreparedATurnIsAnsweredAndTheCallIsSaved() {
        val userId = signIn("13600000002")
        val project = topicFromText(userId, "My favourite food is noodles.")
        rule.onNodeWithTag("call-start").performClick()
        // The partner's opening turn is spoken (the stand-in's speech) and shown as a caption, then the call listens.
        waitForText("Hi! Let's talk about", substring = true)
        waitFor { rule.onAllNodes(hasTestTag("call-input")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithTag("call-input").performTextInput("I like beef noodles")
        rule.onNodeWithTag("call-send").performClick()
        waitForText("You said: \"I like beef noodles\"", substring = true)
        waitFor { rule.onAllNodes(hasTestTag("call-input")).fetchSemanticsNodes().isNotEmpty() }
        // The first attempt is the call just started; it stays active until hang-up.
        val attempt = projects(userId).single().getJSONArray("attempts").getJSONObject(0)
        assertEquals("active", attempt.getString("status"))
        // After one user turn the attempt holds three messages, all already stored on the backend.
        assertEquals(3, attempt.getJSONArray("messages").length())
        rule.onNodeWithContentDescription("挂断").performClick()
        // Saved: the stand-in has the completed call and the topic shows its record.
        waitFor { projects(userId).single().getJSONArray("attempts").getJSONObject(0).getString("status") == "completed" }
        waitForText("语音通话 · 今天", substring = true)
        val saved = projects(userId).single()
        assertEquals(1, saved.getInt("completed_count"))
        // Once the call is saved, the active attempt id is either JSON null or empty.
        assertTrue(saved.isNull("active_attempt_id") || saved.optString("active_attempt_id").isEmpty())
        // Nothing is left pending for the project.
        assertFalse(chat.prefs.contains("project-finish-" + project.getString("id")))
        assertFalse(chat.prefs.contains("project-action-" + project.getString("id")))
    }

    @Test
    fun aSpokenTurnIsRecognisedAndAnswered() {
        val userId = startCall("13600000011", "I enjoy long walks in the park.")
        // Once the recogniser heard two seconds (and told its partial text), a tap on the call ends the turn.
        waitFor { synchronized(backend) { backend.speech.voices.values.any { it.optInt("user_id") == userId && it.optLong("bytes") >= 64_000 } } }
        // The caption shows the words recognised so far while the user speaks.
        waitForText("The recording lasts 2.0 seconds", substring = true)
        // The tap goes to the clickable node that holds the call label, found in the unmerged tree
        // because the text sits in a child node.
        rule.onNode(hasClickAction() and hasAnyDescendant(hasText("语音通话")), useUnmergedTree = true).performClick()
        waitForText("You said: \"The recording lasts", substring = true)
        val said = projects(userId).single().getJSONArray("attempts").getJSONObject(0).getJSONArray("messages").getJSONObject(1)
        // Message 1 is the user's recognised turn; the regex requires a nonzero byte count, and
        // the JSON is the failure message.
        assertTrue(said.toString(), said.toString().contains(Regex("The recording lasts [0-9.]+ seconds and has [1-9][0-9]* bytes")))
    }

    @Test
    fun theCallEndsWhenThePartnerEndsItAndIsSaved() {
        val userId = startCall("13600000003", "Let us talk about the weather.")
        rule.onNodeWithTag("call-input").performTextInput("Goodbye")
        rule.onNodeWithTag("call-send").performClick()
        // The partner's answer to Goodbye ends the call, so the attempt completes without a
        // hang-up tap.
        waitFor { projects(userId).single().getJSONArray("attempts").getJSONObject(0).getString("status") == "completed" }
        waitForText("语音通话 · 今天", substring = true)
        val messages = projects(userId).single().getJSONArray("attempts").getJSONObject(0).getJSONArray("messages")
        // The last message carries the ends_call flag that closed the call.
        assertTrue(messages.getJSONObject(messages.length() - 1).getBoolean("ends_call"))
    }

    @Test
    fun anActionSentTwiceWithOneRequestIdIsAnsweredOnce() {
        val userId = signIn("13600000004")
        val id = topicFromText(userId, "Coffee or tea in the morning?").getString("id")
        val model = chat
        runBlocking {
            // Both submissions share request id req-1, so the backend applies only the first.
            model.submitAction(id, "reply", "Tea, always", requestId = "req-1")
            model.submitAction(id, "reply", "Tea, always", requestId = "req-1")
        }
        // Counts preparation lines from the user whose text matches exactly.
        fun said(text: String) = projects(userId).single().getJSONArray("preparation").let { lines ->
            (0 until lines.length()).count { lines.getJSONObject(it).getString("role") == "user" && lines.getJSONObject(it).getString("text") == text }
        }
        assertEquals(1, said("Tea, always"))
        // A reply that reached the stand-in while its answer was lost: the stand-in answers the repeat without applying it,
        // and the app's stored action is cleared by the acknowledgement instead of being sent again.
        val token = store.readSession()!!.getString("access_token")
        // The same body, with request id req-2, is sent twice below, bypassing the app.
        val body = JSONObject().put("request_id", "req-2").put("kind", "reply").put("text", "Coffee, sometimes").put("revision", 0)
        repeat(2) {
            // Uses the app's stored access token as a bearer header, so the backend treats these
            // as the user's own requests.
            val request = Request.Builder().url(backend.baseUrl() + "/speaking-projects/$id/actions").header("Authorization", "Bearer $token")
                .post(body.toString().toRequestBody("application/json".toMediaType())).build()
            // Both calls get 200: the repeat is acknowledged, yet only one line is added.
            OkHttpClient().newCall(request).execute().use { assertEquals(200, it.code) }
        }
        assertEquals(1, said("Coffee, sometimes"))
        // Stores the action as already sent under req-2, committed synchronously so that
        // submitAction reads it.
        model.prefs.edit(commit = true) { putString("project-action-$id", JSONObject(body.toString()).put("_sent", true).toString()) }
        // No request id is given; the stored req-2 action is what gets acknowledged.
        runBlocking { model.submitAction(id, "reply", "Coffee, sometimes") }
        assertEquals(1, said("Coffee, sometimes"))
        assertFalse(model.prefs.contains("project-action-$id"))
    }

    @Test
    fun speakingDisabledOnTheStandInKeepsACallFromStarting() {
        val userId = signIn("13600000005")
        val id = topicFromText(userId, "Plans for the summer holiday.").getString("id")
        // Disables speaking for this user on the backend; the app learns of it only when it reads
        // the quota status again.
        synchronized(backend) { backend.account.disabled[userId] = mutableSetOf("speaking") }
        // Started anew, the quota status is read again when the profile page shows.
        start()
        waitForText("我的")
        rule.onNodeWithText("我的").performClick()
        waitForText("账号设置")
        // Polls until the app's snapshot reports the speaking control as blocked, which shows the
        // new status has been read.
        waitFor {
            var blocked = false
            scenario!!.onActivity { blocked = it.practice.connectionController.createSnapshot().speakingControl().isBlocked() }
            blocked
        }
        rule.onNodeWithText("练习").performClick()
        openCalls()
        waitForText(StandIn.title("Plans for the summer holiday."))
        rule.onNodeWithText(StandIn.title("Plans for the summer holiday.")).performScrollTo().performClick()
        waitFor { rule.onAllNodes(hasTestTag("call-start")).fetchSemanticsNodes().isNotEmpty() }
        // With speaking blocked, the tap shows the control's notice instead of starting a call.
        rule.onNodeWithTag("call-start").performClick()
        // The control's text is shown instead (for a disabled control: when the quota starts again).
        var notice = ""
        // The expected notice comes from the same snapshot the app uses, so the test does not
        // hard-code its wording.
        scenario!!.onActivity { notice = it.practice.connectionController.createSnapshot().let { q -> q.resolveText(q.speakingControl()) } }
        // Ensures there is real text to wait for on screen.
        assertTrue(notice.isNotBlank())
        waitForText(notice)
        rule.onNodeWithTag("call-start").assertExists()
        // No attempt reached the backend and no call is active in the app.
        assertEquals(0, projects(userId).single().getJSONArray("attempts").length())
        assertNull(chat.activeCall.value)
        // Typed text does not reach the topic either.
        rule.onNodeWithTag("chat-input").performTextInput("Still here")
        rule.onNodeWithText("发送").performClick()
        // Counts preparation lines only after the controller stops syncing, so a late send would
        // still be seen.
        waitFor { chat.isSyncing().not() }
        assertEquals(0, projects(userId).single().getJSONArray("preparation").let { p ->
            (0 until p.length()).count { p.getJSONObject(it).getString("text") == "Still here" }
        })
        // The topic is still the same project, neither replaced nor removed.
        assertTrue(projects(userId).single().getString("id") == id)
    }

    @Test
    fun aDeletedTopicIsGoneFromTheListAndTheStandInWithItsPendingActions() {
        val userId = signIn("13600000006")
        val title = StandIn.title("A film I watched yesterday.")
        val id = topicFromText(userId, "A film I watched yesterday.").getString("id")
        val prefs = chat.prefs
        // Seeds one pending reply, one pending finish for attempt att-1, and the att-1 to project
        // link, written synchronously before deletion.
        prefs.edit(commit = true) {
            putString("project-action-$id", JSONObject().put("request_id", "a").put("kind", "reply").put("text", "x").toString())
            putString("project-finish-$id", JSONObject().put("request_id", "b").put("kind", "finish").put("attempt_id", "att-1").toString())
            putString("call-att-1", id)
        }
        // The toolbar's second child opens the menu that holds the end-topic action.
        rule.onNodeWithTag("topic-toolbar-surface").onChildren()[1].performClick()
        waitForText("结束话题")
        rule.onNodeWithText("结束话题").performClick()
        // Deletion first removes the project on the backend; the prefs are cleared afterwards, so
        // the first key is polled and the others are then checked directly.
        waitFor { projects(userId).isEmpty() }
        waitFor { !prefs.contains("project-action-$id") }
        assertFalse(prefs.contains("project-finish-$id"))
        assertFalse(prefs.contains("call-att-1"))
        waitForText("帮我起个头")
        assertTrue(rule.onAllNodesWithText(title).fetchSemanticsNodes().isEmpty())
        // Started anew, the list from the stand-in does not have it either.
        start()
        waitForText("我的")
        openCalls()
        // After a relaunch, the list comes from the backend, which no longer has the topic.
        assertTrue(rule.onAllNodesWithText(title).fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun theOpenEndedAndPhotoCardsStartTopics() {
        val userId = signIn("13600000007")
        openCalls()
        rule.onNodeWithText("帮我起个头").performClick()
        // The open-ended card makes a project with entry open_ended and waits until it is
        // prepared.
        waitFor { projects(userId).any { it.getString("entry") == "open_ended" && !it.optBoolean("needs_opening", true) } }
        waitForText("Let's get ready to talk about something you learned recently", substring = true)
        // Back to the cards: the photo card asks for a photo, and the picked one starts a topic.
        rule.onNodeWithContentDescription("语音通话").performClick()
        waitForText("聊聊我拍的")
        rule.onNodeWithText("聊聊我拍的").performClick()
        // Writes a 64 by 48 PNG into the cache to serve as the picked photo.
        val picture = java.io.File(androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>().cacheDir, "topic.png")
        picture.outputStream().use { out ->
            android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF3366CC.toInt()) }
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out)
        }
        scenario!!.onActivity { activity ->
            val shadow = org.robolectric.Shadows.shadowOf(activity)
            // The photo card launched a picker for a result; the test answers it with the file's
            // Uri and RESULT_OK.
            val request = shadow.nextStartedActivityForResult
            shadow.receiveResult(request.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(picture)))
        }
        waitFor { projects(userId).any { it.getString("entry") == "photo" && !it.optBoolean("needs_opening", true) } }
        // The photo topic records exactly the one picture it was given.
        assertEquals(1, projects(userId).single { it.getString("entry") == "photo" }.getInt("photo_count"))
        waitForText("照片 1 张", substring = true)
    }

    @Test
    fun aCallRefusedForSpentQuotaShowsTheErrorAndStartsNothing() {
        val userId = signIn("13600000008")
        topicFromText(userId, "Where to go this weekend?")
        // The realtime speech quota runs out after the app last read its status.
        synchronized(backend) { backend.account.plans[userId]!!.used[1] = Account.FREE_LIMITS[1] }
        // The app's last status still shows quota left, so it tries to start and the backend
        // refuses.
        rule.onNodeWithTag("call-start").performClick()
        waitForText("额度不足", substring = true)
        // The refused start created no attempt on the backend.
        assertEquals(0, projects(userId).single().getJSONArray("attempts").length())
        // The start stays stored, so a retry sends it again under the same request_id.
        val stored = JSONObject(chat.prefs.getString("project-action-" + projects(userId).single().getString("id"), null)!!)
        // The stored action is the start itself, kept for the retry.
        assertEquals("start", stored.getString("kind"))
        // Hanging up leaves the failed call, and the start button shows again.
        rule.onNodeWithContentDescription("挂断").performClick()
        waitFor { rule.onAllNodes(hasTestTag("call-start")).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun theHistoryIsReadAgainOnlyWhenItChanged() {
        val userId = signIn("13600000009")
        val id = topicFromText(userId, "Learning to cook at home.").getString("id")
        val model = chat
        runBlocking {
            // Without a cached copy the full history is fetched, along with its validator.
            val first = model.loadHistory(id, null)
            val validator = first.getString("history_validator")
            // Unchanged: the stand-in answers 304 and the cached copy is kept as it is.
            assertTrue(model.loadHistory(id, first) === first)
            // A new reply changes the history, so the next load must fetch it again.
            model.submitAction(id, "reply", "Pasta first", requestId = "hist-1")
            // Changed: the new history comes with a new validator.
            val second = model.loadHistory(id, first)
            assertTrue(second.getString("history_validator") != validator)
            val lines = second.getJSONArray("preparation")
            assertTrue((0 until lines.length()).any { lines.getJSONObject(it).getString("text") == "Pasta first" })
        }
    }

    @Test
    fun aRefusedMicrophoneKeepsTheCallFromStarting() {
        val userId = signIn("13600000010")
        topicFromText(userId, "Music I listen to.")
        // The permission is denied only after the topic exists, so only the call start meets the
        // refusal.
        org.robolectric.Shadows.shadowOf(androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>())
            .denyPermissions(android.Manifest.permission.RECORD_AUDIO)
        rule.onNodeWithTag("call-start").performClick()
        // Waits until the activity has recorded a permission request.
        waitFor {
            var asked = false
            scenario!!.onActivity { asked = org.robolectric.Shadows.shadowOf(it).lastRequestedPermission != null }
            asked
        }
        scenario!!.onActivity { activity ->
            val request = org.robolectric.Shadows.shadowOf(activity).lastRequestedPermission
            // The recorded request is answered by hand with PERMISSION_DENIED for the requested
            // permission.
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                intArrayOf(android.content.pm.PackageManager.PERMISSION_DENIED))
        }
        // The refusal is shown to the user.
        waitForText("需要麦克风权限才能语音通话")
        // The refusal left no attempt on the backend and no active call in the app.
        assertEquals(0, projects(userId).single().getJSONArray("attempts").length())
        assertNull(chat.activeCall.value)
    }
}
