package unnamed

import kotlin.coroutines.Continuation

/**
 * fj3 for Kotlin merged coroutines (`class X : fj3, jz0` with n/q overrides): Kotlin cannot see a
 * Java invokeSuspend(Object) as the override of invokeSuspend(Result), so the body is reached here.
 * Kotlin files import it as fj3.
 */
abstract class KSuspendStep(arity: Int, completion: Continuation<Any?>?) : SuspendStepBase(arity, completion) {
    override fun invokeSuspend(result: Result<Any?>): Any? = q(result.compiledValue())
}

/**
 * The result as a hand-compiled body gets it: the value, or a failure as its Result failure value,
 * which the body's u64.j0 rethrows where the body catches it.
 */
internal fun Result<Any?>.compiledValue(): Any? = exceptionOrNull()?.let { u64.w(it) } ?: getOrNull()
