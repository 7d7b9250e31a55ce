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

    fun current(): Int = intValue

    /** (logic2) adds delta. */
    fun add(delta: Int) {
        intValue += delta
    }

    companion object {
        /** Modifier.semantics(mergeDescendants, properties) for Java callers that reach it through Counter. */
        @JvmStatic
        fun semantics(
            modifier: androidx.compose.ui.Modifier,
            mergeDescendants: Boolean,
            properties: (androidx.compose.ui.semantics.SemanticsPropertyReceiver) -> Unit,
        ): androidx.compose.ui.Modifier = i43.b(modifier, mergeDescendants, properties)
    }
}
