package unnamed

import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.performClick as touchClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.core.content.FileProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import backend.BackendStub
import cn.finderkeeper.android.MainActivity
import java.time.Duration
import org.junit.After
import org.junit.Rule
import org.robolectric.Shadows.shadowOf

/**
 * Clicks a node through its click action when it has one and is enabled: a touch lands where the
 * node was laid out a moment before, and the screens still move while their data arrives. Other
 * nodes get a touch.
 */
fun SemanticsNodeInteraction.performClick(): SemanticsNodeInteraction {
    val config = fetchSemanticsNode().config
    return if (SemanticsActions.OnClick in config && SemanticsProperties.Disabled !in config) {
        performSemanticsAction(SemanticsActions.OnClick)
    } else {
        touchClick()
    }
}

/**
 * Stores what the program keeps once the first-run onboarding is done (the destination it ended
 * at, as "pending_outcome"), so that a sign-in goes straight to the tabs.
 */
fun markOnboarded() {
    ApplicationProvider.getApplicationContext<android.content.Context>().getSharedPreferences("onboarding", 0).edit()
        .putString("pending_outcome", Destination.PRACTICE.route).commit()
}

/** What the app's tests share: the stand-in, MainActivity started as the program starts it, sign-in, waiting. */
abstract class AppTest {
    protected val backend = BackendStub.shared()

    @get:Rule
    val rule = createEmptyComposeRule()

    protected var scenario: ActivityScenario<MainActivity>? = null

    protected val store get() = LocalStore(ApplicationProvider.getApplicationContext())

    @After
    fun closeActivity() {
        scenario?.close()
        // FileProvider keeps each authority's roots in a static cache, and each test has its own data directory.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /** Starts the program anew: the activity and its view models are made again. */
    protected fun start() {
        scenario?.close()
        scenario = ActivityScenario.launch(MainActivity::class.java)
    }

    /**
     * Waits for [condition], running what the app posted to the main thread meanwhile; the main
     * thread's clock moves on with the wait, so the app's delays end.
     */
    protected fun waitFor(condition: () -> Boolean) =
        rule.waitUntil(30_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            condition()
        }

    protected fun waitForText(text: String, substring: Boolean = false) =
        waitFor { rule.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }

    /** Sends [text] as a typed turn of the open task (the input switched to the keyboard first where it is not). */
    protected fun type(text: String) {
        if (rule.onAllNodesWithContentDescription("切换到键盘输入").fetchSemanticsNodes().isNotEmpty()) {
            rule.onNodeWithContentDescription("切换到键盘输入").performClick()
        }
        waitFor { rule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(hasSetTextAction())[0].performTextInput(text)
        waitFor { true }
        rule.onNodeWithContentDescription("发送").performClick()
    }

    /**
     * Signs in as [phone] with the code the stand-in sent; answers the stand-in's user id. An
     * [onboarded] user goes to the tabs, else the first-run onboarding shows.
     */
    protected fun signIn(phone: String, onboarded: Boolean = true): Int {
        if (onboarded) markOnboarded()
        start()
        waitForText("获取验证码")
        rule.onAllNodes(hasSetTextAction())[0].performTextInput(phone)
        rule.onNodeWithText("获取验证码").performClick()
        waitFor { backend.auth.code(phone) != null }
        waitFor { rule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size > 1 }
        rule.onAllNodes(hasSetTextAction())[1].performTextInput(backend.auth.code(phone))
        waitFor { rule.onAllNodes(hasText("登录") and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(hasText("登录")).performClick()
        if (onboarded) waitForText("我的") else waitFor { store.readSession() != null }
        return store.readSession()!!.getInt("id")
    }
}
