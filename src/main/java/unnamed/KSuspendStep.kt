package unnamed

import kotlin.coroutines.Continuation

/**
 * fj3 for Kotlin merged coroutines (`class X : fj3, jz0` with n/q overrides): Kotlin cannot see a
 * Java invokeSuspend(Object) as the override of invokeSuspend(Result), so the body is reached here.
 * Kotlin files import it as fj3.
 */
abstract class KSuspendStep(arity: Int, completion: Continuation<Any?>?) : SuspendStepBase(arity, completion) {
    override fun invokeSuspend(result: Result<Any?>): Any? = q(result.getOrThrow())
}
