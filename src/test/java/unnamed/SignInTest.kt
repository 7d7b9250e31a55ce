/*
 * Drives MainActivity under Robolectric against the shared BackendStub to check four things:
 * sign-in by phone and SMS code, keeping and refreshing the session across launches, ending it
 * when the backend revokes it or its refresh window has passed, and logout. Every launch goes
 * through start(), which closes the earlier ActivityScenario first, so only LocalStore and the
 * backend carry state from one launch to the next. enterCode types the code the backend recorded
 * for the phone. Tests edit the stored session's expiry fields before relaunching to force each
 * start-up path.
 */
package unnamed

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import androidx.test.core.app.ActivityScenario
import backend.BackendStub
import cn.finderkeeper.android.MainActivity
import java.time.Instant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Sign-in by phone and SMS code, the session kept across starts, and logout (MainActivity, stand-in). */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    /**
     * One backend instance serves every test, so each test signs in with its own phone number and
     * looks codes and sessions up by it.
     */
    private val backend = BackendStub.shared()

    /**
     * An empty rule launches no activity itself; start() does, so a test can relaunch the app
     * mid-test.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * Null until the first start(); replaced on each relaunch and closed after each test.
     */
    private var scenario: ActivityScenario<MainActivity>? = null

    /**
     * A new LocalStore on every read, so each assertion sees what the app last wrote rather than a
     * cached copy.
     */
    private val store get() = LocalStore(ApplicationProvider.getApplicationContext())

    /** Starts the program anew: the activity and its view models are made again. */
    private fun start() {
        markOnboarded()
        // The previous activity and its view models are dropped before the new launch, so at most
        // one MainActivity runs.
        scenario?.close()
        scenario = ActivityScenario.launch(MainActivity::class.java)
    }

    @After
    fun close() {
        scenario?.close()
    }

    /**
     * Matches whole node text only, and fails the test if the text is not there within 30 s.
     */
    private fun waitForText(text: String) =
        rule.waitUntil(30_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /** Asks for a code for [phone] and types [code] (or the one the stand-in sent). */
    private fun enterCode(phone: String, code: String? = null) {
        // Relaunches first, so every sign-in begins from a fresh start on the sign-in screen.
        start()
        waitForText("获取验证码")
        // The phone field is the first text field on the sign-in screen.
        rule.onAllNodes(hasSetTextAction())[0].performTextInput(phone)
        rule.onNodeWithText("获取验证码").performClick()
        // code(phone) stays null until the backend has handled the code request for that phone.
        rule.waitUntil(30_000) { backend.auth.code(phone) != null }
        // A second text field, the code field, appears only after the code was requested.
        rule.waitUntil(30_000) { rule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size > 1 }
        // Without an explicit code, the one the backend issued is typed, so the sign-in succeeds.
        rule.onAllNodes(hasSetTextAction())[1].performTextInput(code ?: backend.auth.code(phone))
        // The login button is enabled only once both fields are filled; clicking earlier would do
        // nothing.
        rule.waitUntil(30_000) { rule.onAllNodes(hasText("登录") and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(hasText("登录")).performClick()
    }

    private fun signIn(phone: String) {
        enterCode(phone)
        waitForText("我的")
    }

    @Test
    fun signsInWithTheCodeTheServerSent() {
        signIn("13800000001")
        // The stored token must be the latest session the backend made, which holds because this
        // sign-in was the last one.
        val session = store.readSession()!!
        assertEquals(backend.auth.sessions.values.last().accessToken, session.getString("access_token"))
    }

    @Test
    fun aWrongCodeIsRefused() {
        // Picks a code that cannot match: if the issued code were 000000, 111111 is typed instead.
        enterCode("13800000002", "000000".takeIf { it != backend.auth.code("13800000002") } ?: "111111")
        waitForText("验证码错误")
        assertNull(store.readSession())
        // A new code can be asked for only after the cooldown.
        rule.onNodeWithText("秒后重新获取", substring = true).assertIsNotEnabled()
    }

    @Test
    fun aSessionTheServerNoLongerKnowsReturnsToSignIn() {
        signIn("13800000006")
        // The first start's requests end first: an answer to one of them must not be what ends the session.
        scenario?.close()
        // Starting at -1 forces at least one pass; the loop ends once the served count stays
        // unchanged for a full second.
        var served = -1
        while (served != backend.served.size) {
            served = backend.served.size
            Thread.sleep(1000)
        }
        val token = store.readSession()!!.getString("access_token")
        // Revoking the stored session on the backend makes the next launch's requests with this
        // token fail.
        backend.auth.sessions.values.first { it.accessToken == token }.revoked = true
        start()
        waitForText("获取验证码")
        assertNull(store.readSession())
    }

    @Test
    fun aSessionNearItsExpiryIsRefreshedAtStart() {
        signIn("13800000003")
        val session = store.readSession()!!
        // Moves the access token's expiry to one hour from now, close enough that the next start
        // refreshes it.
        session.put("access_token_expires_at", Instant.now().plusSeconds(3600).toString())
        store.writeSession(session)
        start()
        // A new access token shows that the refresh ran; the refresh token is then expected to
        // have been replaced as well.
        rule.waitUntil(30_000) { store.readSession()!!.getString("access_token") != session.getString("access_token") }
        assertNotEquals(session.getString("refresh_token"), store.readSession()!!.getString("refresh_token"))
        waitForText("我的")
    }

    @Test
    fun aSessionPastItsRefreshExpiryReturnsToSignIn() {
        signIn("13800000004")
        val session = store.readSession()!!
        // The refresh window ended 60 s ago, so the next start cannot refresh and must sign out.
        session.put("refresh_token_expires_at", Instant.now().minusSeconds(60).toString())
        store.writeSession(session)
        start()
        waitForText("获取验证码")
        // Polled rather than read once, since the session may be cleared after the sign-in screen
        // shows.
        rule.waitUntil(30_000) { store.readSession() == null }
    }

    @Test
    fun logoutReturnsToSignIn() {
        signIn("13800000005")
        val token = store.readSession()!!.getString("access_token")
        rule.onNodeWithText("我的").performClick()
        waitForText("账号设置")
        rule.onNodeWithText("账号设置").performScrollTo().performClick()
        waitForText("退出登录")
        rule.onNodeWithText("退出登录").performClick()
        waitForText("确定")
        rule.onNodeWithText("确定").performClick()
        waitForText("获取验证码")
        assertNull(store.readSession())
        // Logout also revokes the session on the backend, possibly after the screen has changed,
        // so this is polled.
        rule.waitUntil(30_000) { backend.auth.sessions.values.first { it.accessToken == token }.revoked }
    }
}
