package unnamed

import android.graphics.SurfaceTexture
import android.os.Looper
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.captureToImage
import androidx.test.core.app.ApplicationProvider
import backend.Materials
import backend.finishedMaterial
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
import org.robolectric.shadows.ShadowVisualizer
import org.robolectric.shadow.api.Shadow
import org.robolectric.annotation.Config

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
    @Config(shadows = [DeviceVisualizer::class])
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
        // The level bars follow the clip's visualizer: a loud capture shows as a full bar.
        Shadow.extract<DeviceVisualizer>(listener.player.visualizer!!).apply {
            setSource(object : ShadowVisualizer.VisualizerSource {
                override fun getWaveForm(waveform: ByteArray) = 0.also { waveform.indices.forEach { waveform[it] = if (it % 2 == 0) 0 else -1 } }
            })
            triggerDataCapture()
        }
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); listener.player.getSamples()?.lastOrNull() == 1f }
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

    @Test
    fun theSeedListStartsTheSampleMaterial() {
        val userId = signIn("13100000003")
        // Six materials fill the row of covers; the sample waits behind its 查看全部素材 tile.
        repeat(6) { backend.finishedMaterial(userId, "This is material number ${it + 1}.") }
        start()
        waitForText("我的")
        rule.onNodeWithText("素材").performClick()
        val sample = StandIn.title(Materials.SAMPLE_TEXT)
        waitFor { rule.onAllNodesWithContentDescription("查看全部素材").fetchSemanticsNodes().isNotEmpty() }
        assertTrue(rule.onAllNodesWithContentDescription(sample).fetchSemanticsNodes().isEmpty())
        rule.onNodeWithContentDescription("查看全部素材").performClick()
        // A tap on a cover selects it (the sample with its badge), a second tap opens it.
        rule.onNodeWithContentDescription(sample).performScrollTo().performClick()
        waitForText("示例")
        rule.onNodeWithContentDescription(sample).performScrollTo().performClick()
        waitForText(StandIn.sentences(Materials.SAMPLE_TEXT)[1])
    }
}
