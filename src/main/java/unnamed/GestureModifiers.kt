package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

/** onTap(modifier, block): taps call block with the tap Offset (boxed). */
object GestureModifiers {
    @JvmStatic
    fun onTap(modifier: Modifier, onTap: (Any?) -> Any?): Modifier =
        modifier.pointerInput(onTap) { detectTapGestures(onTap = { offset -> onTap(offset) }) }

    /** Long presses call block with the pressed Offset (boxed). */
    @JvmStatic
    fun onLongPress(modifier: Modifier, onLongPress: (Any?) -> Any?): Modifier =
        modifier.pointerInput(onLongPress) { detectTapGestures(onLongPress = { offset -> onLongPress(offset) }) }
}
