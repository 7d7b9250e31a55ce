/*
 * A one-shot coroutine body that calls ConflatedProcessor.flush once and then completes with Unit.
 * invoke builds a fresh copy through create for each launch and runs it. invokeSuspend is a
 * two-state machine, and flush resumes it in its second state when flush suspends.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The drain job of a ConflatedProcessor: runs flush() once (kind 0 from start(), kind 1 scheduled
 * by the first submit into an empty slot).
 */
public final class ConflationTask extends SuspendStep implements Function2<Object, Object, Object> {
    public final ConflatedProcessor processor;
    public final int kind;
    /**
     * Resume point: 0 before flush is called, 1 once it has been called.
     */
    private int label;

    public ConflationTask(ConflatedProcessor processor, Continuation completion, int kind) {
        super(2, completion);
        this.processor = processor;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ConflationTask(this.processor, completion, this.kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ConflationTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The label is advanced before flush is called, so a suspended flush resumes into
                // case 1 instead of calling flush a second time.
                this.label = 1;
                Object flushed = this.processor.flush(this);
                if (flushed == td0.COROUTINE_SUSPENDED) {
                    return flushed;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Any other label means the body was resumed without having been started.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
