package unnamed

import androidx.compose.runtime.MutableState

/**
 * Hears a hold-to-talk session's capture start (true) and end (false) and shows it on the
 * controller while that session is still the current one. The session is reached through
 * [holder], which is filled once the session exists.
 */
class RecorderStateCallback(
    private val holder: FileHolder,
    private val controller: CollectorOwner,
    private val sessionState: MutableState<*>,
    @JvmField val kind: Int,
) : (Boolean) -> Any? {
    override fun invoke(listening: Boolean): Any? {
        val session = holder.value
        if (session != null && sessionState.value === session) {
            controller.setListening(listening)
        }
        return Unit
    }
}
