/*
 * Keeps the fields and resume state of a suspended EqualityUtils.b call. q stores the input, sets
 * the sign bit of label0, and calls EqualityUtils.b(null, 0L, this) again.
 */
package unnamed;

public final class LoadContinuation extends ScopedTask {

    public Object input;

    public FileHolder store;

    public zg2 session;

    public BooleanFlag cache;

    public int label0;

    public LoadContinuation(za0 completion) {
        super(completion);
    }

    @Override
    public final Object q(Object input) {
        this.input = input;
        label0 |= Integer.MIN_VALUE;
        return EqualityUtils.b(null, 0L, this);
    }
}
