package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

/** An Int held in snapshot state, so composables reading it recompose when it changes. */
class Counter(initial: Int) : MutableIntState by mutableIntStateOf(initial) {
    fun get(): Int = intValue

    fun set(newValue: Int) {
        intValue = newValue
    }

    fun intValue(): Int = intValue

    fun value(): Int = intValue

    fun getCount(): Int = intValue

    /** = set. */
    fun setCount(newValue: Int) {
        intValue = newValue
    }

    fun current(): Int = intValue

    /** adds delta. */
    fun add(delta: Int) {
        intValue += delta
    }

    /** the obfuscated accessors of an int state: h() reads, i(v) writes. */
    fun h(): Int = intValue

    fun i(newValue: Int) {
        intValue = newValue
    }

    companion object {
        /** Modifier.semantics(mergeDescendants, properties) for Java callers that reach it through Counter. */
        @JvmStatic
        fun semantics(
            modifier: androidx.compose.ui.Modifier,
            mergeDescendants: Boolean,
            properties: (androidx.compose.ui.semantics.SemanticsPropertyReceiver) -> Unit,
        ): androidx.compose.ui.Modifier = i43.b(modifier, mergeDescendants, properties)

        /** The same for a properties block typed as the Java Lambda1 (ChatPromptsKt). */
        @JvmStatic
        fun semantics(modifier: androidx.compose.ui.Modifier, mergeDescendants: Boolean, properties: Lambda1): androidx.compose.ui.Modifier =
            i43.b(modifier, mergeDescendants) { receiver -> properties.apply(receiver) }
    }
}
