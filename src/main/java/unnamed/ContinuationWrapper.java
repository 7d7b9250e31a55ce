/*
 * Continuation frame for a suspending call in ProfileSource: it keeps the resumed value and a step
 * label, and on resumption re-enters ProfileSource.resume with itself.
 */
package unnamed;

public final class ContinuationWrapper extends ScopedTask {
    public final ProfileSource delegate;
    public Object result;
    public int label;

    public ContinuationWrapper(ProfileSource profileSource, ScopedTask scopedTask) {
        super(scopedTask);
        this.delegate = profileSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as resumed
        this.label |= 0x80000000;
        return this.delegate.resume(this);
    }
}
