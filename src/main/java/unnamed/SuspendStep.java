package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Base of suspend lambdas written in Java (Kotlin's SuspendLambda). */
public abstract class SuspendStep extends SuspendLambda {
    protected SuspendStep(int arity, Continuation completion) {
        super(arity, completion);
    }
}
