/*
 * Resumes a delegate continuation through a dispatcher. l hands the result to the dispatcher, or
 * queues it on the event loop from ip3.a(), or resumes the delegate in place and then runs that
 * loop. Results that are dispatched or queued are stored in pendingState, which h hands out once
 * and resets to mb3.a. threadState is derived from the delegate's context and installed around a
 * direct resume.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ReusableContinuation extends xj0 implements ud0, za0 {

    public static final AtomicReferenceFieldUpdater REUSABLE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(ReusableContinuation.class, Object.class, "_reusableCancellableContinuation$volatile");

    private volatile Object _reusableCancellableContinuation$volatile;

    public final ld0 dispatcher;

    public final ab0 delegate;

    public Object pendingState;

    public final Object threadState;

    public ReusableContinuation(ld0 dispatcher, ab0 delegate) {
        super(-1);
        this.dispatcher = dispatcher;
        this.delegate = delegate;
        this.pendingState = mb3.a;
        this.threadState = yf0.a0(delegate.k());
    }

    @Override
    public final za0 c() {
        return this;
    }

    @Override
    public final ud0 e() {
        return this.delegate;
    }

    @Override
    public final Object h() {
        // Returns the stored state once; after the reset, a second call gets mb3.a.
        Object state = this.pendingState;
        this.pendingState = mb3.a;
        return state;
    }

    @Override
    public final jd0 k() {
        return this.delegate.k();
    }

    @Override
    public final void l(Object obj) {
        Throwable failure = gt2.a(obj);
        // A failure found by gt2.a is wrapped in j40, so the stored state carries the throwable.
        Object state = failure == null ? obj : new j40(failure, false);
        ab0 delegate = this.delegate;
        jd0 context = delegate.k();
        ld0 dispatcher = this.dispatcher;
        // The state is stored before dispatching so that h can return it when the work runs.
        if (dispatcher.V(context)) {
            this.pendingState = state;
            this.c = 0;
            dispatcher.T(delegate.k(), this);
            return;
        }
        yr0 eventLoop = ip3.a();
        if (eventLoop.c >= 4294967296L) {
            this.pendingState = state;
            this.c = 0;
            eventLoop.Y(this);
            return;
        }
        eventLoop.a0(true);
        try {
            // For a direct resume, threadState is installed through yf0.e0 and restored through
            // yf0.T in finally, even if the delegate throws. The loop is then polled until its
            // call returns false.
            jd0 resumeContext = delegate.k();
            Object oldState = yf0.e0(resumeContext, this.threadState);
            try {
                delegate.l(obj);
            } finally {
                yf0.T(resumeContext, oldState);
            }
            while (eventLoop.c0()) {
            }
        } catch (Throwable th) {
            // A throwable from the resume or the polling goes to g. The closing eventLoop call
            // runs both on normal exit and before a throwable from g is rethrown.
            try {
                g(th);
            } catch (Throwable th2) {
                eventLoop.X(true);
                throw th2;
            }
        }
        eventLoop.X(true);
    }

    @Override
    public final String toString() {
        return "DispatchedContinuation[" + this.dispatcher + ", " + yf0.b0(this.delegate) + ']';
    }
}
