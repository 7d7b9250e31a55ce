package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

/**
 * What may keep a voice call from starting (RecordAudioPermissionJob reads it as PracticeViewModel.uiState): the
 * speaking entry control first, then the quota the call spends (realtime speech; QuotaStatus.resolveQuotaControl).
 */
class CallGates(@JvmField val quota: QuotaStatus) {
    @JvmField val primaryStatus = GateStatus(quota.speakingControl())
    @JvmField val secondaryStatus = GateStatus(quota.resolveQuotaControl())

    /** The text a blocking status shows (its control's text, or the quota hint). */
    fun messageFor(status: GateStatus): String = quota.resolveText(status.control)

    /** The quota status's text (a disabled control shows when the quota starts again). */
    fun secondaryMessage(): String = quota.getDisplayText()
}

class GateStatus(@JvmField val control: EntryControl) {
    val isBlocking: Boolean get() = control.isBlocked()
}

/** The call gates from the voice controller's last quota status, read live. */
val PracticeViewModel.uiState: State<CallGates>
    get() = derivedStateOf { CallGates(connectionController.createSnapshot()) }
