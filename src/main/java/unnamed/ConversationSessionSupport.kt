@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import java.text.BreakIterator
import kotlinx.coroutines.CoroutineScope

/** The segmented text of a conversation (ConversationSessionKt). */
object SegmentText {
    /**
     * Text(text, modifier, color, ..., minLines, softWrap, maxLines, ..., onTextLayout, style) in the
     * argument order of ConversationSessionKt.SessionContent; unspecified values are 0.
     */
    @JvmStatic
    fun render(
        text: AnnotatedString, modifier: Modifier, color: Long, fontSize: Long, letterSpacing: Long, fontWeight: Any?, lineHeight: Long,
        minLines: Int, softWrap: Boolean, maxLines: Int, overflow: Int, inlineContent: Any?, onTextLayout: kotlin.jvm.functions.Function1<Any?, Any?>?,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) {
        composer.runComposable {
            Text(
                text = text,
                modifier = modifier,
                color = if (color == 0L) Color.Unspecified else Color(color.toULong()),
                maxLines = if (maxLines <= 0) Int.MAX_VALUE else maxLines,
                minLines = if (minLines <= 0) 1 else minLines,
                onTextLayout = { result: TextLayoutResult -> onTextLayout?.invoke(result) },
                style = style ?: TextStyle.Default,
            )
        }
    }

    /** True while the current lifecycle owner is at least RESUMED (observed as state). */
    @JvmStatic
    fun isResumed(composer: Composer): Boolean = composer.runComposable {
        val state by LocalLifecycleOwner.current.lifecycle.currentStateFlow.collectAsState()
        state.isAtLeast(Lifecycle.State.RESUMED)
    }
}

/** Boundaries of a text's segments (sentences): the end offsets, in order. */
object TextBoundaries {
    @JvmStatic
    fun segmentEnds(text: String): List<Int> {
        val ends = ArrayList<Int>()
        val iterator = BreakIterator.getSentenceInstance()
        iterator.setText(text)
        var end = iterator.next()
        while (end != BreakIterator.DONE) {
            ends.add(end)
            end = iterator.next()
        }
        return ends
    }
}

/** Stamps the time the segments' screen was last resumed (while [resumed]). */
class SessionEffectBody(
    private val resumed: Boolean,
    private val stamp: ResumeStamp,
    private val segments: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : EffectBody() {
    override suspend fun run(scope: CoroutineScope) {
        if (resumed) stamp.resumedAt = System.nanoTime()
    }
}
