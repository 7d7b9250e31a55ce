/*
 * Conflates submitted values into one pending slot and hands the result to an action on a
 * coroutine. submit merges each value into the pending one via transform, and the submit that
 * fills an empty slot launches a ConflationTask in the scope. flush atomically takes and clears
 * the slot, then runs the action on that value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ConflatedProcessor {
    public final CoroutineScope scope;
    public final jz0 transform;
    public final CoroutineContext context;
    public final Function2 action;
    public final AtomicReference pending;
    public ConflatedProcessor(CoroutineScope scope, jz0 transform, CoroutineContext ctx, jz0 action) {
        this.scope = scope;
        this.transform = transform;
        this.context = ctx;
        this.action = (Function2)action;
        this.pending = new AtomicReference(null);
    }
    public final Object start(Continuation completion) {
        ConflationTask conflation = new ConflationTask(this, null, 0);
        Object obj = g44.Y(this.context, conflation, completion);
        return obj == td0.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
    }

    public final void submit(Object value) {
        while (true) {
            Object prev = this.pending.get();
            Object next;
            // Merge with the pending value when the transform yields one
            if (prev == null || (next = this.transform.f(prev, value)) == null) {
                next = value;
            }

            // If the CAS fails because the slot changed, the outer loop rereads and re-merges
            // instead of overwriting the newer value.
            do {
                if (this.pending.compareAndSet(prev, next)) {
                    if (prev == null) {
                        ConflationTask conflation = new ConflationTask(this, null, 1);
                        g44.I(this.scope, this.context, null, conflation, 2);
                    }
                    return;
                }
            } while (this.pending.get() == prev);
        }
    }
    public final Object flush(Continuation completion) {
        // The slot is cleared before the action runs, so a submit during the action starts a new
        // batch and launches another task.
        Object current = this.pending.getAndSet(null);
        if (current != null) {
            Object result = ((jz0)this.action).f(current, completion);
            if (result == td0.COROUTINE_SUSPENDED) {
                return result;
            }
        }

        return Unit.INSTANCE;
    }
}
