package unnamed

import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/** A quota response handled off the main path (DispatchFunction4 kind 2): ProfileViewModel.quotaRefreshCoroutine(mode, payload). */
class QuotaRefreshCoroutine(
    private val viewModel: ProfileViewModel,
    private val payload: JSONObject,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val mode: Int,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) {
        viewModel.quotaRefreshCoroutine(mode, payload)
    }
}
