package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Kotlin's SuspendLambda with its two overrides under the names the Java lambdas use:
 * n(completion, value) is create(value, completion) and q(result) is invokeSuspend(result).
 */
public abstract class fj3 extends SuspendLambda {
    protected fj3(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation n(Continuation completion, Object value);

    public abstract Object q(Object result);

    @Override
    public Continuation create(Object value, Continuation completion) {
        return n(completion, value);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return q(result);
    }
}
