package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

// What DispatchFunction3's kinds read under their obfuscated names (imported by DispatchFunction3.kt).
// Kinds 2, 3, 4, 6, 13, 14 are constructed by the app; the text-field and saver kinds are library
// lambdas constructed nowhere.

/** A value of any type (kinds that only cast their argument). */
typealias D3Any = Any

/** Semantics setters: b = contentDescription, i = testTag. */
object D3Semantics {
    fun b(receiver: SemanticsPropertyReceiver, text: String) {
        receiver.contentDescription = text
    }

    fun i(receiver: SemanticsPropertyReceiver, tag: String) {
        receiver.testTag = tag
    }
}

/** Semantics keys: m = the node groups its children for traversal, B = a heading. */
object D3SemanticsKeys {
    @JvmField val m = SemanticsProperties.IsTraversalGroup
    @JvmField val B = SemanticsProperties.Heading
}

/** The voice-call chevron's colour (chosen). */
object D3Colors {
    @JvmField val m: Long = Colors.textSecondary
}

/** Text-field editing (kinds 20-25): the state read, the grapheme finder, the delete command. */
class D3TextState(@JvmField val g: D3Text, @JvmField val f: Long) {
    fun b(): Long? = null

    fun c(): Long? = null

    fun d(): Long? = null

    fun e(): Long? = null
}

class D3Text(@JvmField val b: String)

fun interface D3BreakFinder {
    fun b(text: String, offset: Int): Int
}

object D3TextOps {
    /** The grapheme finder, when the platform has one (none here). */
    fun V(): D3BreakFinder? = null

    /** The end of the code point after [offset], or -1 at the end of [text]. */
    fun Q(offset: Int, text: String): Int = if (offset >= text.length) -1 else text.offsetByCodePoints(offset, 1)
}

/** Deletes [before] characters before and [after] after the cursor. */
class D3DeleteSurrounding(@JvmField val before: Int, @JvmField val after: Int)

/** kind 26: a scroll position saved with its orientation. */
class D3ScrollSaved(@JvmField val orientation: Orientation, @JvmField val value: Float)

/** kind 28: link styles of an annotated range. */
class D3LinkStyles(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?)

class D3Link(private val styles: D3LinkStyles?) {
    fun b(): D3LinkStyles? = styles
}

class D3SpanStyle(vararg values: Any?)

object D3Lists {
    fun Z(items: Array<*>): List<Any?> = items.toList()
}
