package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Lowers the voice section's overlay flag once the overlay is gone and the keyboard has closed
 * (the IME bottom no longer exceeds the system bars'), so the content gets the system insets again.
 */
class InsetsSyncCoroutine(
    private val controller: CollectorOwner,
    private val systemBottom: Int,
    private val imeBottom: Int,
    private val overlayFlag: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!controller.isActive() && imeBottom <= systemBottom) {
            overlayFlag.value = false
        }
    }
}
