package unnamed

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import backend.BackendStub
import backend.Updates
import cn.finderkeeper.android.MainActivity
import java.io.File
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Buying the membership and a top-up pack, and updating the app, through MainActivity and the stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PurchaseUpdateTest {
    private val backend = BackendStub.shared()

    @get:Rule
    val rule = createEmptyComposeRule()

    private var scenario: ActivityScenario<MainActivity>? = null

    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    @After
    fun close() {
        scenario?.close()
        backend.updates.release = Updates.Release(19, "1.2.2", 0, "")
        backend.updates.fallback = null
        backend.updates.downloads.clear()
        shadowOf(app.packageManager).setCanRequestPackageInstalls(false)
    }

    private fun start() {
        scenario?.close()
        scenario = ActivityScenario.launch(MainActivity::class.java)
    }

    /** Waits for [condition], running what the app posted to the main thread meanwhile. */
    private fun waitFor(condition: () -> Boolean) =
        rule.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idle()
            condition()
        }

    private fun waitForText(text: String, substring: Boolean = false) =
        waitFor { rule.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }

    private fun signIn(phone: String): Int {
        start()
        waitForText("获取验证码")
        rule.onAllNodes(hasSetTextAction())[0].performTextInput(phone)
        rule.onNodeWithText("获取验证码").performClick()
        waitFor { backend.auth.code(phone) != null }
        waitFor { rule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size > 1 }
        rule.onAllNodes(hasSetTextAction())[1].performTextInput(backend.auth.code(phone))
        rule.onNode(hasText("登录")).performClick()
        waitForText("我的")
        return LocalStore(app).readSession()!!.getInt("id")
    }

    private fun <T> onActivity(read: (MainActivity) -> T): T {
        var value: T? = null
        scenario!!.onActivity { value = read(it) }
        @Suppress("UNCHECKED_CAST")
        return value as T
    }

    private val updates get() = onActivity { it.practice.updateManager }

    /** The about page, once the release check made at the start has ended. */
    private fun openAbout() {
        waitFor { !updates.isChecking() }
        rule.onNodeWithText("我的").performClick()
        waitForText("关于我们")
        rule.onNodeWithText("关于我们").performScrollTo().performClick()
        waitForText("检查更新")
    }

    private fun nextStarted(): Intent {
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun aNewerReleaseIsOfferedDownloadedAndHandedToTheInstaller() {
        backend.updates.release = Updates.Release(21, "1.3.0", 19, "更稳定的录音")
        shadowOf(app.packageManager).setCanRequestPackageInstalls(false)
        signIn("13700001401")
        waitFor { updates.pendingUpdate() != null }
        openAbout()
        rule.onNodeWithText("检查更新").performClick()
        waitForText("发现新版本 v1.3.0")
        rule.onNodeWithText("更稳定的录音").assertExists()
        rule.onNodeWithText("立即更新").performClick()
        // Installs from unknown sources are not allowed yet: their settings page opens.
        val settings = nextStarted()
        assertEquals("android.settings.MANAGE_UNKNOWN_APP_SOURCES", settings.action)
        assertEquals("package:" + app.packageName, settings.dataString)
        val apk = File(app.cacheDir, "updates/update-21.apk")
        assertArrayEquals(backend.updates.apk(backend.updates.release), apk.readBytes())
        // Back from the settings with installs allowed, the downloaded APK goes to the installer.
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        scenario!!.moveToState(Lifecycle.State.STARTED)
        scenario!!.moveToState(Lifecycle.State.RESUMED)
        val install = nextStarted()
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals("content://${app.packageName}.files/updates/update-21.apk", install.dataString)
        assertTrue(install.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        assertEquals(1, backend.updates.downloads[21])
    }

    @Test
    fun aReleaseNotNewerShowsNothingUnlessItsFallbackListsANewerOne() {
        signIn("13700001402")
        openAbout()
        rule.onNodeWithText("检查更新").performClick()
        waitForText("已是最新版本")
        rule.onAllNodesWithText("发现新版本", substring = true).fetchSemanticsNodes().isEmpty().let(::assertTrue)
        assertNull(updates.pendingUpdate())
        // The fallback copy is asked when the release description offers nothing newer.
        backend.updates.fallback = Updates.Release(20, "1.2.3", 0, "")
        rule.onNodeWithText("检查更新").performClick()
        waitForText("发现新版本 v1.2.3")
    }

    @Test
    fun anApkOfAnotherPackageIsNotInstalled() {
        backend.updates.release = Updates.Release(21, "1.3.0", 19, "").apply { packageName = "other.example.app" }
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        signIn("13700001403")
        waitFor { updates.pendingUpdate() != null }
        openAbout()
        rule.onNodeWithText("检查更新").performClick()
        waitForText("发现新版本 v1.3.0")
        rule.onNodeWithText("立即更新").performClick()
        waitFor { backend.updates.downloads[21] == 1 && updates.activeDownload() == null }
        assertNull(shadowOf(app).peekNextStartedActivity())
    }
}
