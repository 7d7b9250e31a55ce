package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

/** onTap(modifier, block): taps call block with the tap Offset (boxed). */
object GestureModifiers {
    @JvmStatic
    fun onTap(modifier: Modifier, onTap: (Any?) -> Any?): Modifier =
        modifier.pointerInput(onTap) { detectTapGestures(onTap = { offset -> onTap(offset) }) }
}
