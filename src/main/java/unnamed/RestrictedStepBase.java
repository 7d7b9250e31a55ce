package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda;

/**
 * Kotlin's RestrictedSuspendLambda (a suspend lambda over a receiver that restricts suspension to
 * its own members, such as AwaitPointerEventScope) with create named n(completion, value) and the
 * body named q(result), for Kotlin subclasses (KRestrictedStep).
 */
public abstract class RestrictedStepBase extends RestrictedSuspendLambda {
    protected RestrictedStepBase(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation n(Continuation completion, Object value);

    public abstract Object q(Object result);

    @Override
    public Continuation create(Object value, Continuation completion) {
        return n(completion, value);
    }
}
