package unnamed

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf

/**
 * The transcript player's screen state: the playback position, three display flags, the sleep
 * timer (minutes chosen: 15, 30, 45 or 60, or none) and the elapsed-realtime deadline at which it
 * stops playback. It is saved and restored as [position, flag, flag, flag, minutes or -1,
 * deadline or -1].
 */
class StateBundle {
    @JvmField val longState: MutableLongState = mutableLongStateOf(0L)
    @JvmField val firstFlagState: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val secondFlagState: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val thirdFlagState: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val intState: MutableState<Int?> = mutableStateOf(null)
    @JvmField val optionalLongState: MutableState<Long?> = mutableStateOf(null)

    /** The same states under the names the player and the timer menu use. */
    @JvmField val positionState: MutableLongState = longState
    @JvmField val minutesState: MutableState<Int?> = intState
    @JvmField val pendingStop: MutableState<Int?> = intState
    @JvmField val deadlineState: MutableState<Long?> = optionalLongState
    @JvmField val deadline: MutableState<Long?> = optionalLongState

    /** The sleep timer's minutes, or null when it is off. */
    fun selectedMinutes(): Int? = intState.value
}
