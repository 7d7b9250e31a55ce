package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object CanvasHelpers {
    /** A snapshot state holding [value]; composables that read it recompose when it changes. */
    @JvmStatic
    fun <T> createMutableState(value: T): MutableState<T> = mutableStateOf(value)
}
