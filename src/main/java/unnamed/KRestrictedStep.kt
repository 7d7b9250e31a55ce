package unnamed

import kotlin.coroutines.Continuation

/**
 * et2 for Kotlin hand-compiled restricted suspend lambdas (`class X : et2, jz0` with n/q
 * overrides; arity 2: receiver and continuation). q gets the result as compiled code does
 * (compiledValue). Kotlin files import it as et2.
 */
abstract class KRestrictedStep(completion: Continuation<Any?>?) : RestrictedStepBase(2, completion) {
    override fun invokeSuspend(result: Result<Any?>): Any? = q(result.compiledValue())
}
