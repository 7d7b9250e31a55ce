/*
 * A coroutine job that passes each exception it receives to FlowBuilders.reportSuppressed and
 * always reports it as handled.
 */
package unnamed;

public class Job2 extends CoroutineBase {
    @Override // unnamed.CoroutineBase
    public final boolean handleException(Throwable th) {
        FlowBuilders.reportSuppressed(this.scope, th);
        return true;
    }

    public Job2(CoroutineElement coroutineElement, boolean z) {
        super(coroutineElement, z);
    }
}
