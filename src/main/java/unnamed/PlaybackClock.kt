package unnamed

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf

/** The playback position in ms, observable by the UI. */
class PlaybackClock(initial: Long) : MutableLongState by mutableLongStateOf(initial) {
    fun h(): Long = longValue

    fun now(): Long = longValue

    fun nowMillis(): Long = longValue
}
