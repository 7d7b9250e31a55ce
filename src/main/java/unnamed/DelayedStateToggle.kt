package unnamed

import kotlinx.coroutines.delay
import unnamed.EasingDefaults as RowHelpers
import unnamed.EasingDefaults as VoiceCallComponents

private suspend fun toggleAfterDelay(
    output: MutableState2,
    immediate: Boolean,
    delayMillis: Long
) {
    // Reset to false first; with immediate false it stays false and returns without waiting.
    output.setValue(false)
    if (!immediate) {
        return
    }
    delay(delayMillis)
    output.setValue(true)
}

/**
 * Unlike the other toggles, the state is not cleared before the 160 ms wait when immediate is
 * true.
 */
private suspend fun setAfterShortDelay(output: MutableState2, immediate: Boolean) {
    if (!immediate) {
        output.setValue(false)
        return
    }
    delay(160)
    output.setValue(true)
}

private suspend fun toggleWithEasingAfter350(output: MutableState2, immediate: Boolean) {
    val easing = VoiceCallComponents.defaultEasing
    output.setValue(false)
    if (!immediate) {
        return
    }
    delay(350)
    output.setValue(true)
}

private suspend fun toggleWithEasingAfter800(output: MutableState2, immediate: Boolean) {
    val easing = RowHelpers.defaultEasing
    output.setValue(false)
    if (!immediate) {
        return
    }
    delay(800)
    output.setValue(true)
}
