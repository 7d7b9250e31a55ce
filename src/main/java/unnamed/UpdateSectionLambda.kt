package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * The update card of the settings page (ScreenContentLambda kind 1): one settings row with a badge
 * while a newer release is known and not yet seen. A click (TaskRunner2 kind 11) shows the known
 * release in the update dialog (updateState), or checks for one; "no update" and a failed check are
 * told through the messenger. Row texts chosen.
 */
class UpdateSectionLambda(
    private val updateManager: UpdateManager,
    private val scope: CoroutineScope,
    private val messenger: StateCounter,
    private val updateState: MutableState<Any?>,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(column: Any?, composerArg: Any?, changedArg: Any?) {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val desc = if (updateManager.isChecking()) "正在检查…" else "当前版本 v1.2.2"
        ProfileScreenKt.showSettingsRow("检查更新", desc, false, updateManager.isReady(), { onClick() }, composer, 0, 0)
    }

    /** The row's click: TaskRunner2 kind 11 (the known release, or a check). */
    private fun onClick() {
        TaskRunner2(updateManager, scope, updateState, messenger, 11).invoke()
    }
}
