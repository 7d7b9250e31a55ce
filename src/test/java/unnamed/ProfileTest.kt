package unnamed

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import backend.Account
import backend.BackendStub
import java.io.File
import java.time.Duration
import java.time.LocalDate
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The profile tab through MainActivity and the stand-in: stats, calendar, membership, check-in, avatar, legal pages, account deletion. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileTest : AppTest() {
    private fun openProfile() {
        rule.onNodeWithText("我的").performClick()
        // 账号设置 marks the loaded profile tab, so callers can look for its rows right after this
        // returns.
        waitForText("账号设置")
    }

    /** Practice records on the stand-in: one sentence practised on each day. */
    private fun practised(userId: Int, vararg days: String) {
        // The history is written under the backend's lock, as the other seeding writes in these
        // tests are.
        synchronized(backend) {
            // Assignment replaces any earlier history for the user, and each day gets its own
            // sentence id (100, 101, 102 for three days), so the day count and the sentence count
            // both equal the number of days given.
            backend.practice.history[userId] = days.mapIndexed { i, day ->
                JSONObject().put("practice_date", day).put("sentence_id", 100 + i)
            }.toMutableList()
        }
    }

    @Test
    fun profileShowsPracticeDaysAndSentences() {
        val today = LocalDate.now(BackendStub.ZONE)
        val userId = signIn("13700000001")
        practised(userId, today.toString(), today.minusDays(1).toString(), today.minusDays(2).toString())
        openProfile()
        // Three distinct days with three distinct sentences give 3 days and 3 sentences.
        waitForText("开口练 3 天")
        rule.onNodeWithText("练过 3 句").assertExists()
    }

    @Test
    fun calendarMarksPractiseDaysAndSwitchesYear() {
        val today = LocalDate.now(BackendStub.ZONE)
        // June 1 and June 2 of last year both fall in that year, so last year has 2 practice days
        // and this year only today's 1.
        val lastYear = today.minusYears(1).withMonth(6).withDayOfMonth(1)
        val userId = signIn("13700000002")
        practised(userId, today.toString(), lastYear.toString(), lastYear.plusDays(1).toString())
        openProfile()
        waitFor {
            rule.onAllNodes(hasContentDescription("${today.year}年 练习 1 天")).fetchSemanticsNodes().isNotEmpty()
        }
        // The year switch is found by the label of its click action, not by any visible text.
        rule.onNode(SemanticsMatcher("click label 切换年份") { it.config.getOrNull(SemanticsActions.OnClick)?.label == "切换年份" }).performClick()
        waitForText("${lastYear.year}", substring = true)
        // The year text can match several nodes as a substring, so the first one is tapped.
        rule.onAllNodesWithText("${lastYear.year}", substring = true).onFirst().performClick()
        waitFor {
            rule.onAllNodes(hasContentDescription("${lastYear.year}年 练习 2 天")).fetchSemanticsNodes().isNotEmpty()
        }
    }

    @Test
    fun membershipCardShowsTheTierAndQuota() {
        signIn("13700000003")
        openProfile()
        waitForText("未开通会员", substring = true)
        rule.onNodeWithText("未开通会员", substring = true).performClick()
        waitForText("会员剩余额度")
        // The free plan's material processing: 600 s of speech recognition are 10 minutes.
        rule.onAllNodesWithText("10").fetchSemanticsNodes().isNotEmpty().let(::assertTrue)
    }

    @Test
    fun trialAndPremiumUsersSeeTheirCards() {
        val userId = signIn("13700000004")
        val plan = synchronized(backend) { backend.account.plans.getOrPut(userId) { Account.Plan() } }
        synchronized(backend) {
            plan.tier = "trial"
            plan.trialEndsAt = backend.now().plus(Duration.ofDays(3))
        }
        openProfile()
        waitForText("会员体验中", substring = true)
        waitForText("体验额度有限", substring = true)
        synchronized(backend) {
            plan.tier = "premium"
            plan.membershipExpiresAt = backend.now().plus(Duration.ofDays(30))
        }
        start()
        waitForText("我的")
        openProfile()
        waitForText("月度会员", substring = true)
        waitForText("当前会员有效期至", substring = true)
    }

    @Test
    fun theDailyCheckInReachesTheServerOncePerDay() {
        val userId = signIn("13700000005")
        val prefs = PreferenceStore.USER.open(ApplicationProvider.getApplicationContext(), userId)
        waitFor { prefs.getString("daily-login-day", null) == backend.today().toString() }
        assertEquals(1, backend.auth.users[userId]!!.checkIns)
        assertTrue(backend.auth.users[userId]!!.loginDays.contains(backend.today()))
        start()
        waitForText("我的")
        openProfile()
        // After a restart on the same day, the count must still be 1.
        assertEquals(1, backend.auth.users[userId]!!.checkIns)
    }

    @Test
    fun aPickedImageBecomesTheAvatar() {
        val userId = signIn("13700000006")
        openProfile()
        rule.onNode(hasContentDescription("更换头像")).performClick()
        waitForText("从相册选择")
        rule.onNodeWithText("从相册选择").performClick()
        // A 64×48 single-colour PNG in the cache directory stands for the image picked from the
        // gallery.
        val picture = File(ApplicationProvider.getApplicationContext<android.content.Context>().cacheDir, "picked.png")
        picture.outputStream().use { out ->
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF3366CC.toInt()) }
                .compress(Bitmap.CompressFormat.PNG, 100, out)
        }
        scenario!!.onActivity { activity ->
            val shadow = shadowOf(activity)
            // The picker intent the app launched is answered with RESULT_OK and the file's Uri as
            // data, as a gallery app would reply.
            val request = shadow.nextStartedActivityForResult
            shadow.receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        }
        waitForText("确定")
        // The crop screen draws its overlay (the dimmed frame with its round window and ring).
        rule.onRoot().captureToImage()
        rule.onNodeWithText("确定").performClick()
        waitFor { backend.auth.users[userId]!!.avatar != null }
        // Reads the cached profile JSON on every call so that waitFor can poll it, giving an empty
        // string when there is no cache or no field.
        val avatarUrl = { ApiSession(ApplicationProvider.getApplicationContext()).readCachedJson("profile")?.optString("avatar_url").orEmpty() }
        waitFor { avatarUrl().endsWith("/avatars/$userId-1.jpg") }
        // Back to the default avatar.
        waitForText("使用默认头像")
        rule.onNodeWithText("使用默认头像").performScrollTo().performClick()
        waitFor { backend.auth.users[userId]!!.avatar == null }
        // org.json's optString returns the text "null" for a JSON null, so both forms count as
        // having no avatar.
        waitFor { avatarUrl().let { it.isEmpty() || it == "null" } }
    }

    @Test
    fun termsOpenInTheInAppPage() {
        signIn("13700000007")
        openProfile()
        rule.onNodeWithText("关于我们").performScrollTo().performClick()
        waitForText("服务条款")
        rule.onNodeWithText("服务条款").performClick()
        waitForText("返回")
        rule.waitForIdle()
        // single() also asserts that exactly one WebView is open across all windows.
        val page = webViews().single()
        assertEquals(backend.baseUrl() + "/terms", shadowOf(page).lastLoadedUrl)
    }

    @Test
    fun settingsRowsOpenWhatTheyName() {
        signIn("13700000009")
        openProfile()
        // The follow link comes with the quota status.
        waitForText("未开通会员", substring = true)
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        rule.onNodeWithText("系统设置").performScrollTo().performClick()
        // peek waits for the intent without taking it; nextStartedActivity then removes it, so the
        // later check sees the follow link's intent and not this one.
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val settings = shadowOf(app).nextStartedActivity
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.action)
        assertEquals("package:" + app.packageName, settings.dataString)
        rule.onNodeWithText("关于我们").performScrollTo().performClick()
        waitForText("关注小红书")
        rule.onNodeWithText("关注小红书").performClick()
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(Account.FOLLOW_URL, shadowOf(app).nextStartedActivity.dataString)
        rule.onNodeWithText("联系客服").performClick()
        val clipboard = app.getSystemService(android.content.ClipboardManager::class.java)!!
        waitFor { clipboard.primaryClip != null }
        // The support contact copied to the clipboard is expected to hold an address with "@".
        assertTrue(clipboard.primaryClip!!.getItemAt(0).text.contains("@"))
    }

    @Test
    fun deletingTheAccountEndsAtSignInAndTheServerForgetsTheUser() {
        val userId = signIn("13700000008")
        openProfile()
        rule.onNodeWithText("账号设置").performScrollTo().performClick()
        waitForText("注销账号")
        rule.onNodeWithTag("account-delete-entry").performClick()
        waitForText("确认注销账号？")
        // Without the acknowledgement the button deletes nothing.
        rule.onNodeWithTag("account-delete").performScrollTo().assertIsNotEnabled()
        rule.onNodeWithTag("account-delete").performScrollTo().performClick()
        assertNotNull(backend.auth.users[userId])
        rule.onNodeWithTag("account-delete-confirm").performScrollTo().performClick()
        // Ticking the acknowledgement enables the button; the test waits for that before clicking.
        waitFor { rule.onAllNodes(hasTestTag("account-delete") and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithTag("account-delete").performScrollTo().performClick()
        // 获取验证码 belongs to the sign-in screen, so its presence shows the app left the profile
        // after deletion.
        waitForText("获取验证码")
        assertNull(store.readSession())
        assertNull(backend.auth.users[userId])
        assertFalse(backend.auth.sessions.values.any { it.userId == userId })
    }

    /** The WebViews of every window (the in-app page is a dialog window). */
    private fun webViews(): List<WebView> {
        // WindowManagerGlobal is reached by reflection; its root names cover every attached
        // window, including the dialog that holds the in-app page, which the activity's decor view
        // would not.
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val names = global.javaClass.getMethod("getViewRootNames").invoke(global) as Array<String>
        val found = ArrayList<WebView>()
        // Depth-first walk that collects every WebView under a root view.
        fun walk(view: View) {
            if (view is WebView) found.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        names.forEach { walk(global.javaClass.getMethod("getRootView", String::class.java).invoke(global, it) as View) }
        return found
    }
}
