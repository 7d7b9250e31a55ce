package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** A lifecycle observer of StatefulLambda kind 2 (smallest form: what it is built with). */
public final class CallbackHelper {
    public final CoroutineScope scope;
    public final AnnotatedPoint point;
    public final PracticeViewModel core;
    public final int kind;

    public CallbackHelper(CoroutineScope scope, AnnotatedPoint point, PracticeViewModel core, int kind) {
        this.scope = scope;
        this.point = point;
        this.core = core;
        this.kind = kind;
    }
}
