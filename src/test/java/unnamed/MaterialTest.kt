package unnamed

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Material through MainActivity and the stand-in: added from text or photos, followed, opened, deleted; the sample. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MaterialTest : AppTest() {
    private val text = "Could you tell me the way to the station? I would like to catch the early train home."

    private fun shows(text: String, substring: Boolean = false) =
        rule.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty()

    /** Signs in as [phone] and opens the add-material sheet of the 素材 tab; answers the user id. */
    private fun openAddSheet(phone: String): Int {
        val userId = signIn(phone)
        rule.onNodeWithText("素材").performClick()
        waitForText("添加素材")
        rule.onAllNodesWithText("添加素材")[0].performClick()
        waitForText("提交")
        return userId
    }

    private fun submissionsOf(userId: Int) = synchronized(backend) {
        backend.materials.submissions.values.filter { it.userId == userId && !it.deleted }
    }

    @Test
    fun pastedTextBecomesAMaterialThatOpensWithItsSentences() {
        val userId = openAddSheet("13200000001")
        rule.onAllNodes(hasSetTextAction())[0].performTextInput(text)
        rule.onNodeWithText("提交").performClick()
        waitFor { submissionsOf(userId).isNotEmpty() }
        try { waitFor { shows("Could you tell me the way to the station?") } } catch (e: Throwable) {
            println("TREE " + rule.onRoot(useUnmergedTree = true).printToString())
            println("SERVED " + backend.served)
            println("SUB " + submissionsOf(userId).map { it.json.toString() + it.sentenceIds })
            println("CARDS " + (scenario!!.let { s -> var c = ""; s.onActivity { c = it.practice.mediaUploader.tasks.value.toString() + " sel=" + it.practice.itemQueue.getSelectedId() + " " + it.practice.itemQueue.getSelectedSubmission() }; c }))
            throw e
        }
        val submission = submissionsOf(userId).single()
        assertEquals(text, submission.json.optString("original_text"))
        assertEquals("manual_text", submission.json.optString("source_type"))
        assertTrue(shows("I would like to catch the early train home."))
    }
}
