/*
 * Holds the resume state for a suspended owner.checkUpdate call: q records the result, sets the
 * sign bit of label0, and calls checkUpdate again with this same object.
 */
package unnamed;

public final class ContinuationState3 extends ScopedTask {

    public Object result0;

    public int label0;

    public final UpdateManager owner;

    public ContinuationState3(UpdateManager owner, ScopedTask completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(Object result) {
        result0 = result;
        label0 |= Integer.MIN_VALUE;
        return owner.checkUpdate(this);
    }

}
