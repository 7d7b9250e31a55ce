package unnamed

import androidx.compose.runtime.MutableState

/**
 * The voice controller's dismiss handler (its argument is not used): closes the overlay and the
 * edit panel, unless a recording is held or a submission is in flight.
 */
class TimerCoroutine(
    private val controller: CollectorOwner,
    private val busyState: MutableState<*>,
    private val sessionState: MutableState<*>,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        if (sessionState.value != null || busyState.value == true) return Unit
        controller.transcriptVisible.value = false
        controller.setEditing(false)
        controller.setOverlayVisible(false)
        return Unit
    }
}
