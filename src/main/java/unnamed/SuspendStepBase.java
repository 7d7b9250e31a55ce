package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Kotlin's SuspendLambda with create named n(completion, value) and the body named q(result), for
 * Kotlin subclasses (KSuspendStep): unlike fj3 it leaves invokeSuspend to the Kotlin side, where
 * its Result parameter can be overridden.
 */
public abstract class SuspendStepBase extends SuspendLambda {
    protected SuspendStepBase(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation n(Continuation completion, Object value);

    public abstract Object q(Object result);

    @Override
    public Continuation create(Object value, Continuation completion) {
        return n(completion, value);
    }
}
