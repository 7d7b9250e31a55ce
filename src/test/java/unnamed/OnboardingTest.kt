package unnamed

import android.graphics.SurfaceTexture
import android.os.Looper
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.captureToImage
import androidx.test.core.app.ApplicationProvider
import backend.Materials
import backend.Onboarding
import backend.StandIn
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * The first-run onboarding (MainActivity, stand-in): the card band, the demo call, the bootstrap, the
 * tabs. The card band is drawn for real (native graphics), so a draw that a canvas refuses fails here.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OnboardingTest : AppTest() {
    private val prefs get() = ApplicationProvider.getApplicationContext<android.content.Context>().getSharedPreferences("onboarding", 0)

    /** Goes from the card band to the demo call once the cards are loaded. */
    private fun openCall() {
        waitFor { rule.onAllNodes(hasText("开始体验") and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        // The cards are drawn (a capture draws the screen).
        rule.onRoot().captureToImage()
        rule.onNodeWithText("开始体验").performClick()
    }

    private fun textureView(): TextureView? {
        var found: TextureView? = null
        scenario!!.onActivity { activity ->
            val views = ArrayDeque<View>(listOf(activity.window.decorView))
            while (views.isNotEmpty() && found == null) {
                val view = views.removeFirst()
                if (view is TextureView) found = view
                if (view is ViewGroup) (0 until view.childCount).forEach { views.add(view.getChildAt(it)) }
            }
        }
        return found
    }

    @Test
    fun firstSignInGoesThroughTheOnboardingToTheChosenTab() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        val userId = signIn("13100000001", onboarded = false)
        val served = backend.served.size
        openCall()
        rule.onNodeWithContentDescription("接听朋友来电").performClick()
        // The clip plays once its texture has a surface (Robolectric draws none: the test hands one).
        waitFor { textureView() != null }
        val listener = textureView()!!.surfaceTextureListener as VideoSurfaceListener
        listener.onSurfaceTextureAvailable(SurfaceTexture(0), 320, 180)
        waitFor { listener.player.isLoaded }
        waitFor { listener.player.finished.value }
        // The call's stages take about half a minute of the main thread's clock.
        rule.waitUntil(60_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            rule.onAllNodesWithText("继续").fetchSemanticsNodes().isNotEmpty()
        }
        rule.onNodeWithText("继续").performClick()
        waitForText("从示例素材开始")
        rule.onNodeWithText("从示例素材开始").performClick()
        waitForText("我的")
        assertEquals("materials", synchronized(backend) { backend.onboarding.destinations[userId] })
        val bootstrap = backend.served.drop(served).filter { it.endsWith("/onboarding/bootstrap") }
        assertEquals(listOf("POST /onboarding/bootstrap", "GET /onboarding/bootstrap"), bootstrap)
        assertEquals("materials", prefs.getString("pending_outcome", null))

        // The material tab lists the sample the bootstrap made; a tap opens it with its sentences.
        assertTrue(synchronized(backend) { backend.onboarding.samples.containsKey(userId) })
        waitForText(StandIn.title(Materials.SAMPLE_TEXT))
        rule.onNodeWithText(StandIn.title(Materials.SAMPLE_TEXT)).performClick()
        waitForText(StandIn.sentences(Materials.SAMPLE_TEXT)[1])

        // A second start goes straight to the tabs.
        start()
        waitForText("我的")
        assertTrue(rule.onAllNodesWithText("开始体验").fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun aFailedBootstrapStoresNothingAndCanBeRetried() {
        // A stored outcome that names no destination counts as not onboarded.
        prefs.edit().putString("pending_outcome", "nowhere").commit()
        val userId = signIn("13100000002", onboarded = false)
        openCall()
        rule.onNodeWithText("跳过").performClick()
        waitForText("从今日练习开始")
        synchronized(backend) { backend.onboarding.failFor = 1 }
        rule.onNodeWithText("从今日练习开始").performClick()
        waitForText("开始失败，请重试")
        assertEquals("nowhere", prefs.getString("pending_outcome", null))
        assertNull(synchronized(backend) { backend.onboarding.destinations[userId] })

        rule.onNodeWithText("从今日练习开始").performClick()
        waitForText("我的")
        assertEquals("practice", prefs.getString("pending_outcome", null))
    }
}
