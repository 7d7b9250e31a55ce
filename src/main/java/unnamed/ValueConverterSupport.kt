package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.MutableLongState
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.drawscope.DrawScope

// ValueConverter's kinds are library converter and saver lambdas (constructed nowhere with a kind):
// the smallest forms of what they read, imported by ValueConverter.kt under its names.

/** The initial capacity of a copy of an Iterable (collectionSizeOrDefault(it, 10)). */
object ArrayOps {
    @JvmStatic
    fun collectionSize(items: Iterable<*>): Int = if (items is Collection<*>) items.size else 10

    @JvmStatic
    fun sizeOrDefault(items: Iterable<*>): Int = collectionSize(items)

    @JvmStatic
    fun sizeOf(items: Iterable<*>): Int = collectionSize(items)

    /** listOf(array) = the array as a list. */
    @JvmStatic
    fun listOf(items: Array<*>): List<Any?> = items.toList()
}

/** kinds 0, 1: graphics-layer blocks (offscreen compositing; disabled alpha). */
fun GraphicsLayerScope.setFlag(strategy: Int) {
    compositingStrategy = when (strategy) {
        1 -> CompositingStrategy.Offscreen
        2 -> CompositingStrategy.ModulateAlpha
        else -> CompositingStrategy.Auto
    }
}

fun GraphicsLayerScope.setAlpha(value: Float) {
    alpha = value
}

fun MutableLongState.setLongValue(value: Long) {
    longValue = value
}

/** kind 2: a draw scope whose size is read packed. */
class VcDrawScope(@JvmField val scope: DrawScope) {
    val size: Long get() = scope.size.packedValue

    companion object {
        fun drawPath(scope: VcDrawScope, path: Any, color: Long, alpha: Float, style: StrokeStyle?, mask: Int) =
            DrawScope.drawPath(scope.scope, path, color, alpha, style, mask)
    }
}

/** kind 3 */
object VcLayout {
    val easing: Easing = Easings.standard
}

/** kind 4: an AnimatedContent transition (fade with a slight scale). */
interface VcTransitionScope {
    fun targetValue(): Any?

    fun initialValue(): Any?
}

object VcAnimations {
    /** tween(duration, easing) (mask unused). */
    fun frameSpec(duration: Int, mask: Int, easing: Easing): FiniteAnimationSpec<Float> = tween(duration, easing = easing)
}

object VcTransitions {
    fun fadeIn(spec: FiniteAnimationSpec<Float>, mask: Int): EnterTransition = androidx.compose.animation.fadeIn(spec)

    fun fadeOut(spec: FiniteAnimationSpec<Float>, mask: Int): ExitTransition = androidx.compose.animation.fadeOut(spec)

    fun sizeSpring(spec: FiniteAnimationSpec<Float>, targetScale: Float): ExitTransition = scaleOut(spec, targetScale)
}

object VcScaleOrigins {
    val defaultOrigin: TransformOrigin = TransformOrigin.Center
}

class VcScale(@JvmField val scale: Float, val origin: TransformOrigin, @JvmField val spec: FiniteAnimationSpec<Float>)

class VcTransitionData(@JvmField val scale: VcScale? = null)

class VcFadeHolder(@JvmField val data: VcTransitionData) {
    fun enter(): EnterTransition = data.scale?.let { scaleIn(it.spec, it.scale, it.origin) } ?: EnterTransition.None

    companion object {
        val defaultValue = VcFadeHolder(VcTransitionData())
    }
}

fun EnterTransition.combine(other: VcFadeHolder): EnterTransition = this + other.enter()

fun EnterTransition.combine(other: EnterTransition): EnterTransition = this + other

fun ExitTransition.combine(other: ExitTransition): ExitTransition = this + other

object VcContentTransforms {
    fun together(enter: EnterTransition, exit: ExitTransition) = enter togetherWith exit
}

/** kinds 6, 7 */
class VcValuePair(@JvmField val firstValue: Any?, @JvmField val secondValue: Any?)

/** kind 8: a player's duration changed while a segment plays. */
class VcSegment(@JvmField val start: Long, @JvmField var end: Long) {
    @JvmField var target: Any? = null
    @JvmField var remaining: Long = 0L
    @JvmField val progress = VcProgress { it.toDouble() }
}

fun interface VcProgress {
    fun valueAt(time: Long): Double
}

fun interface VcPlayerListener {
    fun onEvent(controller: VcPlayerStateController, event: Any?, value: Any?)
}

class VcPlayerStateController {
    @JvmField var totalDuration: Long = 0L
    @JvmField var listener: VcPlayerListener? = null
    @JvmField var currentValue: Any? = null
    @JvmField var activeSegment: VcSegment? = null
    @JvmField var restarts = 0

    fun cancelSegment() {
        activeSegment = null
    }

    fun restart() {
        restarts++
    }
}

object VcPlaybackUtils {
    val updateEvent = Any()

    fun roundToLong(value: Double): Long = Math.round(value)
}

/** kinds 16-25: packed pairs (DpOffset, DpSize, IntSize, IntOffset...). */
class VcPacked(@JvmField val packed: Long)

/** The chunks of two of an iterator (the key/value saver list). */
class VcChunkIterator(private val source: Iterator<*>, completion: Any?) : Iterator<List<Any?>> {
    override fun hasNext(): Boolean = source.hasNext()

    override fun next(): List<Any?> {
        val chunk = ArrayList<Any?>(2)
        chunk.add(source.next())
        if (source.hasNext()) chunk.add(source.next())
        return chunk
    }
}

object VcEmptyIteration {
    val instance: Iterator<Any?> = emptyList<Any?>().iterator()
}

object VcCommon {
    fun iteratorOf(iterator: Iterator<*>): Iterator<*> = iterator
}

object VcMaps {
    fun mapCapacity(expected: Int): Int = if (expected < 3) expected + 1 else expected + expected / 3
}

/** The saver's restored state: a scale and the positions by key. */
class VcFormState(@JvmField val scale: Float, @JvmField val positions: Map<Any, Int>)
