/*
 * Builds a callback that gives one haptic pulse per action value. SendAction.SOFT or
 * SendAction.INSTANCE, matched by identity, gives a text-handle-move tick, and any other value,
 * null included, gives a long press.
 */
package unnamed

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

/** Haptic feedback for the voice input's SendAction values (FlowBuilders.currentValue). */
object VoiceFeedback {
    @JvmStatic
    fun sink(haptics: HapticFeedback): (Any?) -> Unit = { action ->
        val type = if (action === SendAction.SOFT || action === SendAction.INSTANCE) HapticFeedbackType.TextHandleMove
        else HapticFeedbackType.LongPress
        haptics.performHapticFeedback(type)
    }
}
