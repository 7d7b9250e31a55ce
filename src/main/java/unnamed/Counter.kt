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
}
