package unnamed

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ApplicationProvider
import backend.Account
import backend.Updates
import cn.finderkeeper.android.MainActivity
import java.io.File
import java.time.Clock
import java.time.Duration
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Buying the membership and a top-up pack, and updating the app, through MainActivity and the stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PurchaseUpdateTest : AppTest() {
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    @After
    fun resetStandIn() {
        backend.updates.release = Updates.Release(19, "1.2.2", 0, "")
        backend.updates.fallback = null
        backend.updates.downloads.clear()
        backend.account.products.clear()
        backend.clock = Clock.systemUTC()
        shadowOf(app.packageManager).setCanRequestPackageInstalls(false)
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

    /**
     * Waits for [condition] while the app's clock stands: what the app posted for now runs, and a
     * payment's polls (30 s of that clock) do not pass while the stand-in answers.
     */
    private fun waitStill(condition: () -> Boolean) =
        rule.waitUntil(30_000) {
            shadowOf(Looper.getMainLooper()).idle()
            condition()
        }

    /**
     * Moves the app's clock on in steps (the payment's polls wait on it) until [condition] holds.
     * Each step draws the screen's frames of half a second, which takes long on a slow machine.
     */
    private fun advanceUntil(condition: () -> Boolean) =
        rule.waitUntil(120_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            condition()
        }

    private fun openProfile() {
        rule.onNodeWithText("我的").performClick()
        waitForText("未开通会员", substring = true)
    }

    /** The stand-in's orders of [userId], oldest first. */
    private fun orders(userId: Int): List<JSONObject> =
        synchronized(backend) { backend.account.orders.values.filter { it.optInt("user_id") == userId }.map { JSONObject(it.toString()) } }

    /** What the payment service does once the user paid: the order is paid and what it bought is the user's. */
    private fun payFor(userId: Int, order: JSONObject) {
        synchronized(backend) {
            backend.account.orders[order.getString("out_trade_no")]!!.put("state", "paid")
            val plan = backend.account.plans.getOrPut(userId) { Account.Plan() }
            if (order.getString("kind") == "membership") {
                plan.tier = "premium"
                plan.membershipExpiresAt = backend.now().plus(Duration.ofDays(30))
            } else {
                val details = PlanData.planDetails[order.getString("product_id")] as Triple<*, *, *>
                val seconds = (details.second as Int) * 60L
                plan.topup[0] += (Account.PREMIUM_LIMITS[0] * (details.third as String).toDouble()).toLong()
                plan.topup[1] += seconds
                plan.topup[2] += seconds
            }
        }
    }

    private val purchases get() = onActivity { it.practice.profile.purchases }

    private val quota get() = onActivity { it.practice.profile.getStats() }

    /** The membership page, from the profile's membership card. */
    private fun openMembership() {
        openProfile()
        rule.onNodeWithText("未开通会员", substring = true).performClick()
        waitFor { rule.onAllNodes(hasTestTag("subscribe")).fetchSemanticsNodes().isNotEmpty() }
    }

    /**
     * Taps the purchase button [tag] and answers the user's new order, once its deeplink was opened
     * and the quota read again (as the app does when an order is made).
     */
    private fun buy(userId: Int, tag: String): JSONObject {
        val before = quota
        val count = orders(userId).size
        rule.onNodeWithTag(tag).performClick()
        waitStill { orders(userId).size > count }
        val order = orders(userId).last()
        // The payment app is asked to open the order's deeplink; nothing answers it here.
        waitStill { shadowOf(app).peekNextStartedActivity() != null }
        val payment = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, payment.action)
        assertEquals(order.getString("deeplink"), payment.dataString)
        waitStill { quota !== before }
        return order
    }

    private val delayed get() = rule.onAllNodesWithText("到账稍有延迟，可稍后查看").fetchSemanticsNodes().isNotEmpty()

    @Test
    fun subscribingCreatesAnOrderOpensItsDeeplinkAndEndsUnpaid() {
        val userId = signIn("13700001411")
        openMembership()
        val order = buy(userId, "subscribe")
        assertEquals(PlanData.MONTHLY, order.getString("product_id"))
        assertEquals("membership", order.getString("kind"))
        advanceUntil { delayed }
        assertEquals("pending", orders(userId).single().getString("state"))
        assertEquals(false, purchases.membershipState.value)
        scenario!!.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        waitForText("未开通会员", substring = true)
    }

    @Test
    fun aPaidSubscriptionMakesTheMemberPremium() {
        val userId = signIn("13700001412")
        openMembership()
        payFor(userId, buy(userId, "subscribe"))
        // A poll confirms the order and the membership shows.
        advanceUntil { purchases.membershipState.value }
        waitForText("当前会员有效期至", substring = true)
        assertEquals(true, purchases.membershipState.value)
    }

    @Test
    fun aTopUpPackIsBoughtAtTheCatalogPrice() {
        synchronized(backend) {
            backend.account.products.putAll(mapOf(PlanData.MONTHLY to "30", PlanData.TOPUP_SMALL to "12", PlanData.TOPUP_MEDIUM to "35.5", PlanData.TOPUP_LARGE to "88"))
        }
        val userId = signIn("13700001413")
        openProfile()
        rule.onNodeWithText("补充包").performScrollTo().performClick()
        waitForText("¥35.5")
        rule.onNodeWithTag("topup-number-" + PlanData.TOPUP_MEDIUM, useUnmergedTree = true).performScrollTo().performClick()
        waitForText("立即购买 ¥35.5")
        val order = buy(userId, "topup-buy")
        assertEquals(PlanData.TOPUP_MEDIUM, order.getString("product_id"))
        assertEquals("topup", order.getString("kind"))
        payFor(userId, order)
        // A poll confirms the pack and the quota is read again.
        advanceUntil { purchases.paidState.value }
        // 120 minutes of material processing more.
        waitFor { quota?.optJSONObject("status")?.optJSONObject("topup_remaining")?.optLong("file_asr_seconds") == 7200L }
    }

    @Test
    fun theNextPackCanBeBoughtOnceAPaidOneWasConfirmed() {
        val userId = signIn("13700001415")
        openProfile()
        val packs = hasTestTag("topup-buy")
        rule.onNodeWithText("补充包").performScrollTo().performClick()
        waitFor { rule.onAllNodes(packs).fetchSemanticsNodes().isNotEmpty() }
        val first = buy(userId, "topup-buy")
        payFor(userId, first)
        advanceUntil { purchases.paidState.value }
        // The page closed on the paid pack; the confirmed order ended its purchase, so the next tap orders again.
        waitFor { rule.onAllNodes(packs).fetchSemanticsNodes().isEmpty() }
        rule.onNodeWithText("补充包").performScrollTo().performClick()
        waitFor { rule.onAllNodes(packs).fetchSemanticsNodes().isNotEmpty() }
        val second = buy(userId, "topup-buy")
        assertNotEquals(first.getString("out_trade_no"), second.getString("out_trade_no"))
    }

    @Test
    fun aRetriedPurchaseReusesItsPendingOrderAndOrdersAgainOnceItClosed() {
        val userId = signIn("13700001414")
        openMembership()
        val first = buy(userId, "subscribe")
        advanceUntil { delayed }
        advanceUntil { !delayed }
        // Tried again while the order is open: the same request answers with the same order.
        rule.onNodeWithTag("subscribe").performClick()
        assertEquals(first.getString("deeplink"), nextStarted().dataString)
        assertEquals(1, orders(userId).size)
        // Both purchases stop polling 30 s after they began; then the open order expires.
        repeat(120) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); Thread.sleep(10) }
        backend.clock = Clock.offset(Clock.systemUTC(), Account.ORDER_TTL.plusMinutes(1))
        val second = buy(userId, "subscribe")
        assertEquals("closed", orders(userId)[0].getString("state"))
        assertNotEquals(first.getString("request_id"), second.getString("request_id"))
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
