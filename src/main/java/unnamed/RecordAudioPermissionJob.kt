/*
 * Decides whether voice use can start, returning a message that blocks it or null when ready. If
 * the check from the caller fails, it publishes a CompletableDeferred in permissionState and
 * launches the RECORD_AUDIO request. It then suspends until something completes that deferred with
 * the result and the lifecycle is resumed again. The deferred is cleared afterwards, even on
 * cancellation. After a grant it clears resultState and reads the status again, since it may have
 * changed during the wait.
 */
package unnamed

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.first

class RecordAudioPermissionJob(
    private val owner: PracticeViewModel,
    private val action: () -> Boolean,
    private val permissionRequester: ActivityResultLauncher<String>,
    private val permissionCheck: LifecycleOwner,
    private val permissionState: MutableState<CompletableDeferred<Boolean>?>,
    private val resultState: MutableState<Any?>,
) : suspend () -> String? {

    override suspend fun invoke(): String? {
        // Stays true when action reports success, so no permission request is made.
        var finished = true
        val eVar = owner.uiState.value
        // The primary status is checked before the secondary one.
        if (eVar.primaryStatus.isBlocking || eVar.secondaryStatus.isBlocking) {
            if (eVar.primaryStatus.isBlocking) {
                return eVar.messageFor(eVar.primaryStatus)
            }
            return eVar.secondaryMessage()
        }
        if (!action()) {
            val rj = CompletableDeferred<Boolean>()
            permissionState.value = rj
            try {
                permissionRequester.launch("android.permission.RECORD_AUDIO")
                finished = rj.await()
                // Waits until the screen is back in front after the permission dialog
                permissionCheck.lifecycle.currentStateFlow.first { it.isAtLeast(Lifecycle.State.RESUMED) }
            } finally {
                permissionState.value = null
            }
        }

        if (finished) {
            resultState.value = null
            val sVar = owner.uiState.value
            if (sVar.primaryStatus.isBlocking) {
                return sVar.messageFor(sVar.primaryStatus)
            }
            if (sVar.secondaryStatus.isBlocking) {
                return sVar.secondaryMessage()
            }
            return null
        }

        // Reached only when the permission request resolves to false.
        return "需要麦克风权限才能语音通话"
    }
}
