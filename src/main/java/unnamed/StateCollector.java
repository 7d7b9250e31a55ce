/*
 * A two-argument coroutine body that forwards a pending name-and-flag pair from a
 * PendingRequestHolder to a StateCounter and then clears it. f calls n to build a fresh instance
 * bound to the given continuation and immediately runs q on it with Unit, so the body finishes
 * without suspending. The variant is carried through n, but both of its branches do the same work.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class StateCollector extends fj3
        implements jz0 {
    @Override
    public final Object f(Object scopeArg, Object continuationArg) {
        switch (this.variant) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) scopeArg;
                // The scope goes to n, which ignores it; only the continuation plus the stored
                // source and consumer reach the new instance.
                StateCollector continuation = (StateCollector) this.n((Continuation) continuationArg, scope);
                Unit unit = Unit.INSTANCE;
                continuation.q(unit);
                return unit;
            }
            default: {
                CoroutineScope scope = (CoroutineScope) scopeArg;
                StateCollector continuation = (StateCollector) this.n((Continuation) continuationArg, scope);
                Unit unit = Unit.INSTANCE;
                continuation.q(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation n(Continuation continuation, Object obj) {
        switch (this.variant) {
            case 0: {
                StateCounter stateCounter = this.consumer;
                return new StateCollector(this.source, stateCounter, continuation, 0);
            }
            default: {
                StateCounter stateCounter = this.consumer;
                return new StateCollector(this.source, stateCounter, continuation, 1);
            }
        }
    }

    @Override
    public final Object q(Object obj) {
        switch (this.variant) {
            case 0: {
                u64.j0(obj);
                PendingRequestHolder holder = this.source;
                // The value is read once, so a null pair does nothing and a present pair is
                // published once per run.
                Pair pair = (Pair) holder.pendingRequest.getValue();
                if (pair != null) {
                    String name = (String) pair.getFirst();
                    boolean bool = (Boolean) pair.getSecond();
                    // Publishing happens before clearing, so if publish throws,
                    // setPendingRequest(null) is skipped and the request stays pending for a later
                    // run.
                    this.consumer.publish(name, bool);
                    holder.setPendingRequest(null);
                }
                return Unit.INSTANCE;
            }
            default: {
                u64.j0(obj);
                PendingRequestHolder holder = this.source;
                Pair pair = (Pair) holder.pendingRequest.getValue();
                if (pair != null) {
                    String name = (String) pair.getFirst();
                    boolean bool = (Boolean) pair.getSecond();
                    this.consumer.publish(name, bool);
                    holder.setPendingRequest(null);
                }
                return Unit.INSTANCE;
            }
        }
    }

    public final StateCounter consumer;
    public final PendingRequestHolder source;
    public final int variant;

    public StateCollector(PendingRequestHolder source, StateCounter stateCounter, Continuation continuation, int variant) {
        // fj3 receives 2 and the continuation; n later copies variant unchanged into each new
        // instance.
        super(2, continuation);
        this.variant = variant;
        this.source = source;
        this.consumer = stateCounter;
    }
}
