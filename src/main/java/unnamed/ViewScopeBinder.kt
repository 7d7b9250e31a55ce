/*
 * A coroutine scope for a view that reuses the given scope's context. On bind it runs an
 * ExclusiveBinding built from the binding and this scope, with an atomic pending slot.
 */
package unnamed

import android.view.View
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext

class ViewScopeBinder(
    private val view: View,
    private val owner: InputHost,
    private val scope: CoroutineScope
) : CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * One slot per instance, shared by every bindAndAwait call on it.
     */
    private val pending = AtomicReference<Any?>(null)

    // Suspends until cancelled; never returns normally.
    suspend fun bindAndAwait(binding: LifecycleBinding): Nothing {
        val setup = BindingSetup(0, binding, this)
        val block = SuspendBlock(this, null, 4)
        ScopeRunner.awaitInScope(ExclusiveBinding(setup, pending, block, null))
    }
}
