package unnamed

import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import android.Manifest
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import backend.finishedMaterial
import backend.spend
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowAudioRecord

/** The practice tab through MainActivity and the stand-in: today's plan, the tutor's conversation, hints, speech, voice input. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// The plan's task cards are as tall as they are wide: a tall screen shows the whole plan at once.
@Config(qualifiers = "h2400dp")
class PracticeTest : AppTest() {
    private val sentences = arrayOf("I would like a cup of tea.", "Where is the station?", "It is a lovely day!")

    /** Signs in with material on the stand-in, each sentence practised [times] times before today; answers the user id. */
    private fun signInWithPlan(phone: String, times: Int): Int {
        val userId = signIn(phone)
        val ids = backend.finishedMaterial(userId, *sentences)
        synchronized(backend) {
            backend.practice.history[userId] = ids.flatMap { id ->
                (1..times).map { JSONObject().put("practice_date", backend.today().minusDays(it.toLong()).toString()).put("sentence_id", id) }
            }.toMutableList()
        }
        start()
        waitForText("我的")
        return userId
    }

    /** Spends (or gives back) a quota of the user's plan on the stand-in, in this month's cycle. */
    private fun planItems(userId: Int): List<JSONObject> = synchronized(backend) {
        val items = backend.practice.plans["$userId/${backend.today()}"]!!.getJSONArray("items")
        (0 until items.length()).map { JSONObject(items.getJSONObject(it).toString()) }
    }

    private fun turns(userId: Int): List<JSONObject> = synchronized(backend) {
        backend.practice.turns.filterKeys { it.startsWith("$userId/") }.values.flatten().map { JSONObject(it.toString()) }
    }

    /** Opens the first task of [label]; it is ready once it re-read the quota and then its conversation. */
    private fun openFirstTask(label: String) {
        waitForText(label, substring = true)
        val before = backend.served.size
        rule.onAllNodesWithText(label, substring = true).onFirst().performClick()
        waitForText("返回")
        waitFor {
            val after = synchronized(backend.served) { backend.served.drop(before) }
            val quota = after.indexOf("GET /quota-status")
            quota >= 0 && after.drop(quota).any { it.endsWith("/conversation-session") }
        }
    }

    @Test
    fun thePlanShowsTheStandInsItemsAndALearnedSentenceIsDoneThere() {
        val userId = signInWithPlan("13300000001", 0)
        waitForText(sentences[0])
        rule.onNodeWithText(sentences[1]).assertExists()
        rule.onNodeWithText(sentences[2]).assertExists()
        assertEquals(3, rule.onAllNodesWithText("学新句").fetchSemanticsNodes().size)
        openFirstTask("学新句")
        rule.onNodeWithText("学会了").performClick()
        waitFor { !planItems(userId)[0].isNull("completed_at") }
        assertTrue(planItems(userId).drop(1).all { it.isNull("completed_at") })
        rule.onNodeWithText("返回").performClick()
        waitForText("已完成")
    }

    @Test
    fun aPlanCardOpensItsTaskAfterAMaterialWasAddedAndOpened() {
        signIn("13300000009")
        // The empty plan's 去添加素材 opens the add sheet over the practice tab.
        waitForText("去添加素材")
        rule.onNodeWithText("去添加素材").performClick()
        waitFor { rule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(hasSetTextAction())[0].performTextInput(sentences.joinToString(" "))
        waitFor { rule.onAllNodes(hasText("提交") and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("提交").performClick()
        // The material opens under 素材 and its sentences show once the stand-in processed it.
        waitForText(sentences[2])
        rule.onNodeWithText("素材").assertIsSelected()
        rule.onNodeWithText("练习").performClick()
        openFirstTask("学新句")
    }

    @Test
    fun aReviewItemOpenedIsMarkedReadOnTheStandIn() {
        val userId = signInWithPlan("13300000008", 3)
        waitForText("复习", substring = true)
        rule.onAllNodesWithText("复习", substring = true).onFirst().performClick()
        waitForText("返回")
        val item = planItems(userId).first()
        waitFor { synchronized(backend) { backend.practice.reviewsRead.contains("$userId/${backend.today()}/${item.getInt("id")}") } }
        val prefs = PreferenceStore.USER.open(ApplicationProvider.getApplicationContext(), userId)
        assertTrue(prefs.getStringSet("daily-review-read", emptySet())!!.contains("${backend.today()}:${item.getInt("id")}"))
        rule.onNodeWithText("返回").performClick()
        waitForText(sentences[1])
    }

    @Test
    fun aPractiseTurnGetsTheStreamedReplyAndTheTaskCompletes() {
        val userId = signInWithPlan("13300000002", 1)
        openFirstTask("听力")
        // Listening asks to retell what is heard: the sentence is not shown.
        rule.onNodeWithText("试着复述你听到的内容：").assertExists()
        rule.onAllNodesWithText(sentences[0]).fetchSemanticsNodes().isEmpty().let(::assertTrue)
        type("Where is it")
        waitForText("are in it; not yet", substring = true)
        val turn = turns(userId).single()
        assertEquals("Where is it", turn.getString("user_content"))
        assertEquals("text", turn.getString("input_kind"))
        waitFor { planItems(userId).any { !it.isNull("completed_at") } }
        val item = planItems(userId).first { !it.isNull("completed_at") }
        assertEquals("listening", item.getString("task_type"))
        // The stand-in's practice record of the completed task reached the history.
        assertEquals(2, synchronized(backend) { backend.practice.history[userId]!!.count { it.optInt("item_id") == item.getInt("id") } } + 1)
    }

    @Test
    fun aHintIsAskedWithInputKindHint() {
        val userId = signInWithPlan("13300000003", 2)
        openFirstTask("表达")
        waitForText("“译：", substring = true)
        rule.onNodeWithText("提示我").performClick()
        waitForText("Hint: the sentence has", substring = true)
        val turn = turns(userId).single()
        assertEquals("hint", turn.getString("input_kind"))
        assertEquals("请给我一点提示，我有点卡住了。", turn.getString("user_content"))
        // A hint is no answer: the task stays open on the stand-in.
        assertTrue(planItems(userId).all { it.isNull("completed_at") })
    }

    @Test
    fun aTurnSentWhileTheStandInRefusesIsKeptAndSentAgain() {
        val userId = signInWithPlan("13300000004", 1)
        openFirstTask("听力")
        backend.spend(userId, 0, true)
        type("Where is the station")
        waitForText("重试")
        assertTrue(turns(userId).isEmpty())
        val item = planItems(userId).first { it.getString("task_type") == "listening" }
        val prefs = PreferenceStore.USER.open(ApplicationProvider.getApplicationContext(), userId)
        val pending = JSONObject(prefs.getString("pending-daily-${item.getInt("id")}-listening", null)!!)
        assertEquals("Where is the station", pending.getString("user_input"))
        backend.spend(userId, 0, false)
        rule.onNodeWithText("重试").performClick()
        waitFor { turns(userId).isNotEmpty() }
        assertEquals(pending.getString("turn_id"), turns(userId).single().getString("user_message_id"))
        waitFor { prefs.getString("pending-daily-${item.getInt("id")}-listening", null) == null }
    }

    @Test
    fun aSentenceIsHeardInTheServersVoice() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1500, 0) }
        signInWithPlan("13300000005", 0)
        openFirstTask("学新句")
        rule.onNodeWithText("朗读原句").performClick()
        waitFor { TtsPlayer.player?.let { shadowOf(it).state == ShadowMediaPlayer.State.STARTED } == true }
        assertEquals(sentences[0], TtsPlayer.getSpokenText())
        // The clip the stand-in synthesised (espeak-ng's WAV) is what the player was given, and it is cached.
        val clip = synchronized(AudioCache.store) { AudioCache.store.entries.values.single().bytes }
        assertEquals("RIFF", String(clip, 0, 4))
        assertTrue(shadowOf(TtsPlayer.player!!).dataSource != null)
    }

    /** The microphone as the stand-in's AudioRecord hears it: a tone, delivered at the pace it is recorded. */
    private fun tone() = ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
        override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
            Thread.sleep(sizeInBytes / 32L)
            for (i in 0 until sizeInBytes / 2) {
                val sample = (8000 * Math.sin(i * 2 * Math.PI * 440 / 16000)).toInt()
                audioData[offsetInBytes + 2 * i] = sample.toByte()
                audioData[offsetInBytes + 2 * i + 1] = (sample shr 8).toByte()
            }
            return sizeInBytes
        }
    })

    /** Presses the voice bar, keeps it pressed for [millis] of real time, and releases it where it was pressed. */
    private fun holdToTalk(millis: Long) {
        val bar = rule.onNodeWithText("按住 说话")
        bar.performTouchInput { down(center) }
        val until = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < until) {
            waitFor { true }
            Thread.sleep(20)
        }
        bar.performTouchInput {
            advanceEventTime(millis)
            up()
        }
    }

    @Test
    fun aRecordingHeldAndReleasedIsSentToTheTutorAsText() {
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        tone()
        val userId = signInWithPlan("13300000006", 1)
        openFirstTask("听力")
        holdToTalk(1200)
        waitFor { turns(userId).isNotEmpty() }
        val turn = turns(userId).single()
        assertEquals("voice", turn.getString("input_kind"))
        // The stand-in's transcript is made from the audio it received over the socket.
        assertTrue(turn.getString("user_content"), turn.getString("user_content").matches(Regex("The recording lasts [0-9.]+ seconds and has [1-9][0-9]* bytes\\.")))
        waitForText("are in it", substring = true)
        // The recognition's seconds were reported by its voice_id.
        waitFor { synchronized(backend) { backend.account.voiceReports[userId]?.size == 1 } }
        val voiceId = synchronized(backend) { backend.account.voiceReports[userId]!!.single() }
        assertTrue(synchronized(backend) { backend.speech.voices[voiceId]!!.getBoolean("finished") })
    }

    @Test
    fun voiceInputDoesNotStartWhileSpeakingIsClosedOnTheStandIn() {
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        tone()
        val userId = signIn("13300000007")
        backend.finishedMaterial(userId, *sentences)
        backend.spend(userId, 1, true)
        start()
        waitForText("我的")
        openFirstTask("学新句")
        // The app has read the stand-in's closed t2_voice control.
        waitFor {
            var closed = false
            scenario!!.onActivity { closed = it.practice.connectionController.config().playbackRequirement().isRequired() }
            closed
        }
        // With speaking closed and typing open the bar opens in keyboard mode (PlayerCoroutine kind 2).
        rule.onNodeWithContentDescription("切换到按住说话").performClick()
        waitForText("按住 说话")
        val voices = synchronized(backend) { backend.speech.voices.size }
        holdToTalk(800)
        waitFor { true }
        assertEquals(voices, synchronized(backend) { backend.speech.voices.size })
        assertTrue(turns(userId).isEmpty())
        rule.onNodeWithText("按住 说话").assertExists()
    }
}
