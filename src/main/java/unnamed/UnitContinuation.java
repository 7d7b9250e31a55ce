/*
 * Continuation whose q passes the resumed result to AppHelpers.throwIfFailure, then returns that
 * same object.
 */
package unnamed;

public final class UnitContinuation extends ab0 {
    @Override
    public final Object q(Object obj) {
        AppHelpers.throwIfFailure(obj);
        return obj;
    }

    public UnitContinuation(za0 continuation, jd0 context) {
        super(continuation, context);
    }
}
