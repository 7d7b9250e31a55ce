@file:Suppress("UNCHECKED_CAST")

package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * A launched-effect body the Java code builds with `new` and hands to LaunchedEffect (a Function2 of
 * scope and continuation, also castable to jz0): [run] is the suspend body.
 */
abstract class EffectBody : jz0 {
    abstract suspend fun run(scope: CoroutineScope)

    private val body: suspend CoroutineScope.() -> Unit = { run(this) }

    override fun f(p1: Any?, p2: Any?): Any? = (body as Function2<Any?, Any?, Any?>).invoke(p1, p2)
}
