package unnamed

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollTo
import backend.BackendStub
import backend.finishedMaterial
import java.time.LocalDate
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf

/** The learned-sentence library, a sentence's detail and the notebook tab, through MainActivity and the stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// The library's task cards are as tall as they are wide: a tall screen shows all its sentences at once.
@Config(qualifiers = "h2400dp")
class LibraryTest : AppTest() {
    private val question = "Could you tell me the way to the station?"
    private val recent = "I would like a cup of coffee, please."
    private val older = "It is a lovely day today."

    /**
     * Signs in, gives the user three learned sentences of two materials (practised today, yesterday, 10 days ago; the
     * stand-in serves its records last stored first) and starts anew.
     */
    private fun learned(phone: String): List<Int> {
        val userId = signIn(phone)
        val today = LocalDate.now(BackendStub.ZONE)
        val ids = backend.finishedMaterial(userId, recent, question) + backend.finishedMaterial(userId, older)
        val days = listOf(today, today.minusDays(1), today.minusDays(10))
        synchronized(backend) {
            backend.practice.history[userId] = ids.indices.map { i ->
                val sentence = backend.materials.sentences[ids[i]]!!
                JSONObject().put("id", 9000 + i).put("item_id", 8000 + i).put("sentence_id", ids[i]).put("task_type", "expression")
                    .put("practice_date", days[i].toString()).put("original_sentence", sentence.optString("content"))
                    .put("chinese_translation", sentence.optString("chinese_translation")).put("audio_url", "")
                    .put("functions", sentence.optJSONArray("functions")).put("created_at", days[i].atStartOfDay(BackendStub.ZONE).toInstant().toString())
            }.toMutableList()
        }
        start()
        waitForText("我的")
        return ids
    }

    private fun shows(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun clickLast(text: String) {
        waitForText(text)
        val node = rule.onAllNodesWithText(text).onLast()
        runCatching { node.performScrollTo() }
        node.performClick()
    }

    @Test
    fun theLibraryListsLearnedSentencesAndFiltersNarrowIt() {
        learned("13400000001")
        rule.onNode(hasContentDescription("切换练习模式")).performClick()
        clickLast("自由练习")
        waitFor { shows(older) && shows(question) }
        // A card's source row opens its material under 素材.
        rule.onAllNodesWithText("出自", substring = true).onFirst().performClick()
        waitFor { rule.onAllNodes(hasTestTag("material-detail")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("素材").assertIsSelected()
        rule.onNodeWithText("返回").performClick()
        // A card practised (a turn sent in a live session) shows it done.
        rule.onNodeWithText("练习").performClick()
        rule.onAllNodesWithText(question).onFirst().performClick()
        type("Could you")
        waitForText("You said: \"Could you\"", substring = true)
        // The next turn is sent once this one is committed (the streamed reply cleared), so the session has its expiry.
        waitFor { var committed = false; scenario!!.onActivity { committed = !it.practice.sessionController.isStreaming() }; committed }
        assertTrue(!shows("已完成"))
        type("Could you tell me")
        waitForText("You said: \"Could you tell me\"", substring = true)
        rule.onNodeWithText("返回").performClick()
        waitForText("已完成")
        // A sheet shows only while a filter group is chosen; a choice closes it, and the group's chip opens it again.
        assertTrue(!shows("询问请求"))
        clickLast("指定标签")
        clickLast("询问请求")
        waitFor { shows(question) && !shows(older) && !shows("询问请求") }
        clickLast("复习")
        clickLast("近 3 天")
        waitFor { shows(question) && !shows(older) && !shows("近 3 天") }
        // The material sheet lists the user's two materials; one of them narrows the list to its sentences.
        clickLast("指定素材")
        waitForText("I would like a cup of c", substring = true)
        clickLast("It is a lovely day toda…")
        waitFor { shows(older) && !shows(question) && !shows(recent) && !shows("It is a lovely day toda…") }
        clickLast("指定标签")
        waitForText("询问请求")
    }

    @Test
    fun aSentenceDetailComesFromTheServerAndTogglesToTheSentenceAlone() {
        val ids = learned("13400000002")
        synchronized(backend) {
            backend.practice.notes[70001] = JSONObject().put("id", 70001).put("user_id", store.readSession()!!.getInt("id"))
                .put("sentence_id", ids[1]).put("content", "问路").put("created_at", backend.now().toString())
        }
        // The record's own translation differs from the server's sentence.
        synchronized(backend) { backend.materials.sentences[ids[1]]!!.put("chinese_translation", "请问去车站怎么走？") }
        rule.onNodeWithText("笔记").performClick()
        waitForText(question)
        // The note button of the sentence that has notes.
        val noteButton = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and !hasText("▶", substring = true)
        waitFor { rule.onAllNodes(noteButton and !SemanticsMatcher.keyIsDefined(SemanticsProperties.Text)).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(noteButton and !SemanticsMatcher.keyIsDefined(SemanticsProperties.Text)).onFirst().performClick()
        waitForText("请问去车站怎么走？", substring = true)
        rule.onNodeWithText("只看句子").performClick()
        waitFor { !shows("请问去车站怎么走？") && shows("展开讲解") }
        rule.onAllNodesWithText(question, substring = true).onFirst().assertExists()
    }

    @Test
    fun theNotebookShowsHistoryAndExpressionsWithTheirCounts() {
        val ids = learned("13400000003")
        val userId = store.readSession()!!.getInt("id")
        synchronized(backend) {
            backend.practice.expressions[userId] = mutableListOf(
                JSONObject().put("id", 61).put("english", "Where is the station?").put("sentence_id", ids[1])
                    .put("original_sentence", question).put("created_at", backend.now().toString()),
            )
        }
        start()
        waitForText("我的")
        rule.onNodeWithText("笔记").performClick()
        waitFor { shows(older) && shows(question) }
        rule.onAllNodesWithText("询问请求").onFirst().performClick() // the category row; the "all" list labels each card with its functions too
        waitFor { shows(question) && !shows(older) }
        clickLast("我说过的")
        waitForText("Where is the station?", substring = true)
    }

    @Test
    fun aSentencePractisedInTheAppJoinsTheNotebook() {
        val userId = signIn("13400000005")
        backend.finishedMaterial(userId, recent)
        start()
        waitForText("学新句")
        // Nothing learned yet: the library's 去添加素材 shows the materials tab.
        rule.onNode(hasContentDescription("切换练习模式")).performClick()
        clickLast("自由练习")
        clickLast("去添加素材")
        waitFor { rule.onAllNodes(hasTestTag("materials-list")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("素材").assertIsSelected()
        rule.onNodeWithText("练习").performClick()
        rule.onNode(hasContentDescription("切换练习模式")).performClick()
        clickLast("每日练习")
        rule.onNodeWithText("笔记").performClick()
        waitFor { true }
        assertTrue(!shows(recent))
        rule.onNodeWithText("练习").performClick()
        rule.onAllNodesWithText("学新句").onFirst().performClick()
        clickLast("学会了")
        clickLast("返回")
        rule.onNodeWithText("笔记").performClick()
        waitForText(recent)
    }

    @Test
    fun aSavedSentenceReadByTheDeviceStopsShowingAsReadWhenTheEngineIsDone() {
        learned("13400000004")
        rule.onNodeWithText("笔记").performClick()
        waitForText(question)
        rule.onAllNodesWithText("▶", substring = true).onFirst().performClick()
        // The shadow engine reports each utterance started and done once it is spoken.
        waitFor { TtsPlayer.tts?.let { shadowOf(it).lastSpokenText } != null }
        assertTrue(shadowOf(TtsPlayer.tts).lastSpokenText in listOf(question, recent, older))
        waitFor { TtsPlayer.currentKey() == null }
    }
}
