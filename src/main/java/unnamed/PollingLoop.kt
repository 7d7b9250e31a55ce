/*
 * Runs one refresh cycle for the repository, with refreshing held true throughout; the finally
 * block clears it and calls onRefreshFinished even on error or cancellation. Slow mode tries
 * refresh up to twice, each time after an 800 ms delay call, while fast mode tries once with no
 * delay. Retries stop once items exist or current() is null.
 */
package unnamed

import java.util.concurrent.CancellationException

class PollingLoop(
    val viewModel: SubmissionRepository,
    val isFast: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refreshing.setValue(true)
        viewModel.setBusy(false)
        val startTime = System.currentTimeMillis()
        val attempts = if (isFast) 1 else 2

        try {
            for (attempt in 0 until attempts) {
                if (!isFast) {
                    StringUtils.delay(800L)
                }
                try {
                    viewModel.refresh()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // a failed refresh still counts as an attempt
                }
                if (!viewModel.items().isEmpty() || viewModel.current() == null) {
                    break
                }
            }

            if (isFast) {
                viewModel.refreshAll()
                // Pads fast mode to 350 ms in total: after 100 ms it waits 250, and after 400 ms
                // the wait clamps to 0.
                var elapsedTime = 350 - (System.currentTimeMillis() - startTime)
                if (elapsedTime < 0) {
                    elapsedTime = 0
                }
                StringUtils.delay(elapsedTime)
            }

            viewModel.setBusy(viewModel.items().isEmpty() && viewModel.current() != null)
        } finally {
            viewModel.refreshing.setValue(false)
            viewModel.onRefreshFinished()
        }
    }
}
