/*
 * Passes the given input, its stored scope, its repository and its four callbacks unchanged to
 * StateSource.drive, and suspends until that returns.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SuspendDelegateJob(
    private val scope: CoroutineScope,
    private val repository: ProfileSource,
    private val first: () -> Any?,
    private val second: () -> Any?,
    private val combine: (Any?, Any?, Any?) -> Any?,
    private val last: () -> Any?
) {

    suspend fun run(input: ActionScope) {
        StateSource.drive(input, scope, repository, first, second, combine, last)
    }
}
