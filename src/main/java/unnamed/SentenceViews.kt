package unnamed

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Java-callable forms of the composables and pieces of the sentence screen (SentenceComponents). */
object SentenceViews {
    /** Material3 Surface(modifier, shape, color, contentColor (0 = the current one), tonal, shadow, border) { content }. */
    @JvmStatic
    @Composable
    fun surface(
        modifier: Modifier?,
        shape: Shape,
        color: Long,
        contentColor: Long = 0L,
        tonalElevation: Float = 0f,
        shadowElevation: Float = 0f,
        border: BorderStroke? = null,
        content: @Composable () -> Unit,
    ) {
        Surface(
            modifier = modifier ?: Modifier,
            shape = shape,
            color = ComposeBridge.color(color),
            contentColor = if (contentColor == 0L) LocalContentColor.current else ComposeBridge.color(contentColor),
            tonalElevation = tonalElevation.dp,
            shadowElevation = shadowElevation.dp,
            border = border,
            content = content,
        )
    }

    /** rememberInfiniteTransition(label). */
    @JvmStatic
    @Composable
    fun infiniteTransition(label: String): InfiniteTransition = rememberInfiniteTransition(label)

    /** infiniteRepeatable(spec) (restart, no offset). */
    @JvmStatic
    fun repeatForever(spec: DurationBasedAnimationSpec<Float>): InfiniteRepeatableSpec<Float> = infiniteRepeatable(spec)

    /** transition.animateFloat(0, target, spec, label) as a TransitionState. */
    @JvmStatic
    @Composable
    fun phase(transition: InfiniteTransition, target: Float, spec: InfiniteRepeatableSpec<Float>, label: String): TransitionState =
        TransitionState(transition.animateFloat(0f, target, spec, label))

    /** Modifier.pointerInput(Unit, block) for a Java suspend block (Function2(scope, continuation)). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun pointerInput(modifier: Modifier, block: Any): Modifier =
        modifier.pointerInput(Unit, block as (suspend PointerInputScope.() -> Unit))

    /** A wrapping row of tag chips; a click gives feedback, then hands the tag's item to onSelect. */
    @JvmStatic
    @Composable
    fun tagChips(items: List<*>, feedback: ((Any?) -> Any?)?, onSelect: (Any?) -> Any?) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            for (item in items) {
                val tag = item as TagItem
                Text(
                    tag.label,
                    modifier = Modifier
                        .clip(RoundedCornerShape(14.dp))
                        .background(ComposeBridge.color(Colors.surfaceMuted))
                        .clickable {
                            feedback?.invoke(tag)
                            onSelect(tag)
                        }
                        .padding(horizontal = 12.dp, vertical = 6.dp),
                    color = ComposeBridge.color(Colors.textPrimary),
                    fontSize = 13.sp,
                )
            }
        }
    }

    /** The note banner's line: the text, followed by the pulsing dots while active. */
    @JvmStatic
    @Composable
    fun noteLine(text: String, active: Boolean) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            Text(text, color = ComposeBridge.color(Colors.textSecondary), fontSize = 13.sp)
            if (active) {
                SentenceComponents.LoadingDots(0, currentComposer)
            }
        }
    }
}

/** A piece of a highlighted text: its text and whether it is marked (a word, TTS or audio segment). */
class HighlightSegment(@JvmField val text: String, @JvmField val highlighted: Boolean) : MfOptionItem(text)

/** Snapshot policy and the markup split of HighlightedText. */
object SnapshotFactory {
    @JvmField
    val policy: androidx.compose.runtime.SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()

    /** The markup segments of value (TranscriptTextParser.parseSegments); plain text is not highlighted. */
    @JvmStatic
    fun splitSegments(value: CacheValue, streaming: Boolean): List<HighlightSegment> =
        TranscriptTextParser.parseSegments(value, streaming).map {
            val parsed = it as ParsedSegment
            HighlightSegment(parsed.text.text, parsed.segment !is PlainSegment)
        }
}

/** An animated phase of an infinite transition (progress read by the dots). */
class TransitionState(@JvmField val progress: State<Float>)

/** expandIn/shrinkOut's start or end size (kind 22: nothing, 0 x 0). */
class SizeLambda(@JvmField val kind: Int) : (IntSize) -> IntSize {
    override fun invoke(size: IntSize): IntSize = IntSize(0, 0)
}

/**
 * The tap handler of HighlightedText: a tap inside one of the highlighted character ranges of text selects
 * that range in the text's layout (kept in selection by StateCallback) - the handler stores the tapped
 * range's text bounds nowhere else; color is the highlight colour the text is drawn with.
 */
class HighlightTapHandler(
    private val text: String,
    private val ranges: List<*>,
    private val color: Long,
    private val selection: MutableState<Any?>,
    private val kind: Int,
) : Function2<PointerInputScope, Continuation<Unit>, Any?> {
    /** The highlighted range tapped last (or null). */
    @JvmField var tapped: IntRange? = null

    override fun invoke(scope: PointerInputScope, completion: Continuation<Unit>): Any? {
        val body: suspend PointerInputScope.() -> Unit = {
            detectTapGestures { position ->
                val layout = selection.value as? TextLayoutResult
                if (layout != null) {
                    val offset = layout.getOffsetForPosition(position)
                    tapped = ranges.firstOrNull { (it as IntRange).contains(offset) } as IntRange?
                }
            }
        }
        return body.startCoroutineUninterceptedOrReturn(scope, completion)
    }
}
