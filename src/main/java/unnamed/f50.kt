package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * A composable lambda built outside composition (ComposableLambdaImpl(key, tracked, block), whose
 * constructor is internal): f50(block, tracked, key).
 */
class f50(block: Any, tracked: Boolean, key: Int) : ComposableLambda by composableLambdaInstance(key, tracked, block) {
    /** invoke(composer, changed) under the name Java code calls. */
    fun f(composer: androidx.compose.runtime.Composer, changed: Int): Any? = invoke(composer, changed)
}
