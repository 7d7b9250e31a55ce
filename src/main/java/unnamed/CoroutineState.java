/*
 * Continuation frame for EqualityUtils.runSuspend, holding what that function keeps across
 * suspension; resuming stores the result, flags the state and calls runSuspend again with this
 * frame.
 */
package unnamed;

public final class CoroutineState extends ScopedTask {
    /** the suspension marker (IntrinsicsKt.getCOROUTINE_SUSPENDED()). */
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    public ActionScope context;
    public SequenceState continuation;
    public Object result;
    public int state;

    public CoroutineState(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as resumed
        this.state |= 0x80000000;
        return EqualityUtils.runSuspend(null, 0L, this);
    }
}
