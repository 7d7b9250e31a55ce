/*
 * Coroutine context element and lifecycle hook that keeps at most one job, started from block on
 * its own scope. a starts the block, first cancelling a still-running job with a
 * CancellationException. c and e each pass a py0 to the current job and then forget it. As the
 * scope's exception handler, it reports to a TraceContext when one is present, then forwards to
 * the parent's handler or rethrows.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class RestartableJobScope implements tr2, CoroutineErrorHandler {
    public vf3 job;
    public final jd0 parentContext;
    public final jz0 block;
    public final xa0 scope;

    public RestartableJobScope(jd0 parentContext, jz0 block) {
        this.parentContext = parentContext;
        this.block = block;
        // The scope's context is the parent context merged with this element, so a lookup of
        // NoteHistoryCodec.KEY inside the scope finds this instance.
        this.scope = CoroutineUtils.createScope(parentContext.r(this));
    }

    @Override
    public final Object E(jz0 operation, Object initial) {
        return operation.f(initial, this);
    }

    @Override
    public final jd0 I(id0 key) {
        return AppHelpers.excludeKey(this, key);
    }

    @Override
    public final void a() {
        id1 current = this.job;
        if (current != null) {
            // The cause is set to null, and the message marks that a restart replaced a running
            // job.
            CancellationException e = new CancellationException("Old job was still running!");
            e.initCause(null);
            current.d(e);
        }
        jz0 block = this.block;
        // Overwrites the field, so only the newest job is kept for later cancellation.
        this.job = g44.I(this.scope, null, null, block, 3);
    }

    @Override
    public final void c() {
        id1 current = this.job;
        if (current != null) {
            current.y(new py0(1));
        }
        this.job = null;
    }

    @Override
    public final void e() {
        id1 current = this.job;
        if (current != null) {
            current.y(new py0(1));
        }
        this.job = null;
    }

    @Override
    public final id0 getKey() {
        return NoteHistoryCodec.KEY;
    }

    @Override
    public final jd0 r(jd0 context) {
        return AppHelpers.mergeContext(this, context);
    }

    @Override
    public final hd0 w(id0 key) {
        return AppHelpers.findElementByKey(this, key);
    }

    @Override
    public final void handleException(jd0 context, Throwable exception) throws Throwable {
        // The TraceContext report happens before forwarding, whether or not a parent handler
        // exists.
        TraceContext trace = (TraceContext) context.w(TraceContext.KEY);
        if (trace != null) {
            AppUtils.reportSuppressed(exception, new ActionRunner(11, trace, this));
        }
        CoroutineErrorHandler parentHandler = (CoroutineErrorHandler) this.parentContext.w(NoteHistoryCodec.KEY);
        // Without a handler in the parent context, the exception is rethrown to the caller.
        if (parentHandler == null) {
            throw exception;
        }
        parentHandler.handleException(context, exception);
    }
}
