package unnamed

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import backend.BackendStub
import backend.finishedMaterial
import backend.spend
import java.time.LocalDate
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** A sentence's notes through MainActivity and the stand-in: listed, organised with AI, removed. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NotesTest : AppTest() {
    /**
     * The only sentence used: openNotes files it, and the tests find it by this text.
     */
    private val sentence = "Could you tell me the way to the station?"

    private fun shows(text: String, substring: Boolean = false) =
        rule.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty()

    /** A note of [userId] on the stand-in. */
    private fun note(userId: Int, sentenceId: Int, id: Int, content: String) = synchronized(backend) {
        // Stored under [id], so a later note with the same id replaces this one.
        backend.practice.notes[id] = JSONObject().put("id", id).put("user_id", userId).put("sentence_id", sentenceId)
            .put("content", content).put("created_at", backend.now().toString())
    }

    /**
     * Signs in as [phone] with one learned sentence holding [notes] (ids from [firstId]), runs
     * [before] (the stand-in's state at start), starts anew, discusses the sentence under its material
     * saying [discussed] and asks for the note (帮我整理笔记) when one is given, and opens the sentence's
     * notes from its detail (the notebook card's note button); answers (user id, sentence id).
     */
    private fun openNotes(phone: String, firstId: Int, vararg notes: String, discussed: String? = null, before: (Int) -> Unit = {}): Pair<Int, Int> {
        val userId = signIn(phone)
        // The first id finishedMaterial answers is this sentence's id.
        val sentenceId = backend.finishedMaterial(userId, sentence)[0]
        synchronized(backend) {
            val stored = backend.materials.sentences[sentenceId]!!
            // The history entry is what lists the sentence in the notebook; [firstId] serves as
            // both its id and its item id.
            backend.practice.history[userId] = mutableListOf(
                JSONObject().put("id", firstId).put("item_id", firstId).put("sentence_id", sentenceId).put("task_type", "expression")
                    .put("practice_date", LocalDate.now(BackendStub.ZONE).toString()).put("original_sentence", sentence)
                    .put("chinese_translation", stored.optString("chinese_translation")).put("audio_url", "")
                    .put("functions", stored.optJSONArray("functions")).put("created_at", backend.now().toString()),
            )
        }
        // Note i gets id firstId + i: two notes with firstId 72401 become 72401 and 72402.
        notes.forEachIndexed { i, text -> note(userId, sentenceId, firstId + i, text) }
        // Runs after the data is written and before start, so the app's first reads already see
        // its changes.
        before(userId)
        start()
        waitForText("我的")
        if (discussed != null) {
            rule.onNodeWithText("素材").performClick()
            waitForText("Could you tell me", substring = true)
            rule.onNodeWithText("Could you tell me", substring = true).performClick()
            waitForText(sentence)
            rule.onNodeWithText(sentence).performClick()
            waitForText("讨论这句")
            rule.onNodeWithContentDescription("切换到键盘输入").performClick()
            waitFor { rule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
            rule.onAllNodes(hasSetTextAction())[0].performTextInput(discussed)
            rule.onNodeWithContentDescription("发送").performClick()
            // The reply has come once "You said" shows.
            waitForText("You said", substring = true)
            waitFor { rule.onAllNodes(hasSetTextAction() and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithText("帮我整理笔记").performClick()
            waitFor { storedNotes(userId, sentenceId).isNotEmpty() }
            rule.onNodeWithText("返回").performClick()
        }
        rule.onNodeWithText("笔记").performClick()
        waitForText(sentence)
        // Matches buttons that have no text of their own and no ▶; the first of them is clicked.
        val noteButton = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and !hasText("▶", substring = true) and
            !SemanticsMatcher.keyIsDefined(SemanticsProperties.Text)
        waitFor { rule.onAllNodes(noteButton).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(noteButton).onFirst().performClick()
        // The note button first shows 查看笔记, which leads on to the page tagged sentence-notes.
        waitForText("查看笔记")
        rule.onNodeWithText("查看笔记").performClick()
        waitFor { rule.onAllNodes(hasTestTag("sentence-notes")).fetchSemanticsNodes().isNotEmpty() }
        return userId to sentenceId
    }

    private fun storedNotes(userId: Int, sentenceId: Int) = synchronized(backend) {
        backend.practice.notes.values.filter { it.optInt("user_id") == userId && it.optInt("sentence_id") == sentenceId }
    }

    @Test
    fun aDiscussionsNotePromptMakesTheNoteThatTheNotebookOpens() {
        val (userId, sentenceId) = openNotes("13500000001", 72001, discussed = "The way to the station, please")
        // The stand-in's note of the discussion: the sentence, its translation, then what was said.
        val note = storedNotes(userId, sentenceId).single().optString("content")
        assertTrue(note, note.startsWith(sentence) && note.contains("- The way to the station, please"))
        // The whole note must show as one text on the page, not only a part of it.
        waitFor { shows(note) }
    }

    @Test
    fun organisingShowsTheStandInsOrganisedNote() {
        val (userId, sentenceId) = openNotes("13500000002", 72101, "Ask for directions politely.")
        waitForText("整理笔记")
        rule.onNodeWithText("整理笔记").performClick()
        // The stand-in's organised note: the sentence, its translation, then the notes.
        waitFor { storedNotes(userId, sentenceId).size == 2 }
        // Told apart by id: the note openNotes wrote has id 72101.
        val organised = storedNotes(userId, sentenceId).first { it.optInt("id") != 72101 }.optString("content")
        assertTrue(organised.startsWith(sentence) && organised.contains("- Ask for directions politely."))
        waitFor { shows(organised) }
    }

    @Test
    fun anAiBusyAnswerIsTriedAgain() {
        val (userId, sentenceId) = openNotes("13500000003", 72201, "Ask for directions politely.")
        // The service is busy for one request.
        val busyBefore = synchronized(backend) {
            // Set only once the notes page is open, so only the requests that follow can get the
            // busy answer.
            backend.practice.busyFor = 1
            backend.practice.busyAnswers
        }
        waitForText("整理笔记")
        rule.onNodeWithText("整理笔记").performClick()
        waitFor { storedNotes(userId, sentenceId).size == 2 }
        // One busy answer, then a retry that worked: the counter rose by exactly one.
        assertEquals(busyBefore + 1, synchronized(backend) { backend.practice.busyAnswers })
        val organised = storedNotes(userId, sentenceId).first { it.optInt("id") != 72201 }.optString("content")
        waitFor { shows(organised) }
    }

    @Test
    fun organisingGivesUpAfterFourBusyAnswers() {
        val (userId, sentenceId) = openNotes("13500000006", 72501, "Ask for directions politely.")
        val busyBefore = synchronized(backend) {
            // Five busy answers are more than the app tries: it stops after four, so the fifth is
            // never used.
            backend.practice.busyFor = 5
            backend.practice.busyAnswers
        }
        waitForText("整理笔记")
        rule.onNodeWithText("整理笔记").performClick()
        waitForText("服务繁忙，请稍后重试")
        assertEquals(busyBefore + 4, synchronized(backend) { backend.practice.busyAnswers })
        assertEquals(1, storedNotes(userId, sentenceId).size)
        synchronized(backend) { backend.practice.busyFor = 0 }
    }

    @Test
    fun spentOrganiseQuotaOffersTheMembershipInsteadOfOrganising() {
        // Spent in [before], ahead of start, so the notes page already opens with the quota gone.
        val (userId, sentenceId) = openNotes("13500000004", 72301, "Ask for directions politely.") { userId ->
            backend.spend(userId, 0, true)
        }
        // The button tells the restriction instead of offering to organise.
        waitForText("开通会员，立即解锁")
        assertFalse(shows("整理笔记"))
        // Counted before the tap, so the equality below shows that no organise task was filed.
        val tasksBefore = synchronized(backend) { backend.practice.organizeTasks.size }
        rule.onNodeWithText("开通会员，立即解锁").performClick()
        // It opens the membership page instead; back returns to the notes.
        waitForText("立即开通", substring = true)
        rule.onNodeWithTag("profile-membership-page").assertExists()
        // Back goes through the activity's back dispatcher, as a system back press would.
        scenario!!.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        waitFor { !shows("立即开通", substring = true) }
        rule.onNodeWithTag("sentence-notes").assertExists()
        assertEquals(tasksBefore, synchronized(backend) { backend.practice.organizeTasks.size })
        assertEquals(1, storedNotes(userId, sentenceId).size)
    }

    @Test
    fun aRemovedNoteIsGoneFromTheListAndTheStandIn() {
        // Two notes, ids 72401 and 72402; the second one is removed.
        val (userId, sentenceId) = openNotes("13500000005", 72401, "Ask for directions politely.", "The way to = how to get to")
        waitForText("The way to = how to get to")
        rule.onNodeWithText("The way to = how to get to").performClick()
        waitForText("移除笔记")
        rule.onNodeWithText("移除笔记").performClick()
        waitFor { !shows("The way to = how to get to") }
        assertTrue(shows("Ask for directions politely."))
        assertEquals(listOf(72401), storedNotes(userId, sentenceId).map { it.optInt("id") })
    }

    @Test
    fun aNoteTheStandInNoLongerHoldsIsNotRemovedFromTheList() {
        openNotes("13500000007", 72601, "Ask for directions politely.")
        waitForText("Ask for directions politely.")
        // Removed elsewhere meanwhile: the stand-in answers 404.
        synchronized(backend) { backend.practice.notes.remove(72601) }
        rule.onNodeWithText("Ask for directions politely.").performClick()
        waitForText("移除笔记")
        rule.onNodeWithText("移除笔记").performClick()
        waitForText("移除失败")
        // After the failed removal the note is still listed.
        assertTrue(shows("Ask for directions politely."))
    }
}
