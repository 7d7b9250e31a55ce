package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import com.google.android.material.color.utilities.ViewingConditions
import kotlin.math.pow
import kotlin.math.sqrt

// TranscriptBackdrops' written pieces: the CAM16 viewing conditions it reads, its gradient and colour-animation calls, its
// content block and restart blocks.

/**
 * The default CAM16 viewing conditions as fields (ViewingConditions.DEFAULT; its c, nc, fl, z and ncb getters are not
 * public, so they follow from the public ones: average surround gives c 0.69 and nc 1).
 */
class CamModel private constructor(conditions: ViewingConditions) {
    @JvmField val rgbD: DoubleArray = conditions.rgbD
    @JvmField val aw: Double = conditions.aw
    @JvmField val n: Double = conditions.n
    @JvmField val nbb: Double = conditions.nbb
    @JvmField val ncb: Double = conditions.nbb
    @JvmField val flRoot: Double = conditions.flRoot
    @JvmField val fl: Double = conditions.flRoot.pow(4)
    @JvmField val z: Double = 1.48 + sqrt(conditions.n)
    @JvmField val c: Double = 0.69
    @JvmField val nc: Double = 1.0

    companion object {
        @JvmField val DEFAULT = CamModel(ViewingConditions.DEFAULT)
    }
}

/** brushOf(stops of (position, Color2), startY, endY, mask) = Brush.verticalGradient. */
object Brushes {
    @JvmStatic
    fun brushOf(stops: Array<Pair<Any?, Any?>>, startY: Float, endY: Float, mask: Int): Brush =
        CallBrushes.verticalGradient(stops.map { (it.first as Float) to Color((it.second as Color2).value.toULong()) }.toTypedArray(), startY, endY, mask)
}

/** animateColorAsState(packed colour, spec, label) with its value as a Color2. */
object ResolveColor {
    @JvmStatic
    @Composable
    fun animateColorAsState(color: Long, spec: AnimationSpec<Color>, label: String): State<Color2> {
        val state = androidx.compose.animation.animateColorAsState(Color(color.toULong()), spec, label)
        return remember(state) { derivedStateOf { Color2(state.value.value.toLong()) } }
    }
}

/** The backdrop's fading content (18): the image, filling the box. */
class IndexedContentLambda(private val kind: Int, private val content: Painter) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) =
        TranscriptBackdrops.saturatedContent(content, Modifier.fillMaxSize(), false, composer, 48, 4)
}

class RestartGroupLambda(
    private val content: Painter, private val modifier: Modifier, private val disabled: Boolean, private val changed: Int,
    private val defaults: Int, private val kind: Int,
) : AppRestart() {
    override fun recompose(composer: Composer, flags: Int) =
        TranscriptBackdrops.saturatedContent(content, modifier, disabled, composer, restartFlags(changed), defaults)
}

class BackdropRestartLambda(
    private val content: Painter, private val seedColor: Int, private val disabled: Boolean, private val overlay: Boolean,
    private val changed: Int, private val defaults: Int,
) : AppRestart() {
    override fun recompose(composer: Composer, flags: Int) =
        TranscriptBackdrops.transcriptBackdrop(content, seedColor, disabled, overlay, composer, restartFlags(changed), defaults)
}
