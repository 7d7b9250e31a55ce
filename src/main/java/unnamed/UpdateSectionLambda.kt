package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The update card of the settings page (ScreenContentLambda kind 1): one settings row with a badge
 * while a newer release is known. A click shows the known release in the update dialog
 * (updateState), or checks for one; "no update" and a failed check are told through the messenger.
 * Row texts chosen.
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

    private fun onClick() {
        val known = updateManager.pendingUpdate()
        if (known != null) {
            updateState.value = known
            return
        }
        if (updateManager.isChecking()) return
        scope.launch {
            when (updateManager.checkUpdate()) {
                CheckResult.UPDATE -> updateState.value = updateManager.update
                CheckResult.NONE -> messenger.showMessage("已是最新版本", false)
                CheckResult.ERROR -> messenger.showMessage("检查更新失败，请稍后重试", false)
            }
        }
    }
}
