/*
 * q stores the result, sets the top bit of state, and calls owner.compute again with two zeros and
 * this object, which carries the saved fields.
 */
package unnamed;

public final class ResultContinuation2 extends ab0 {
    public final Resolver owner;
    public long seed;
    public long offset;
    public Object result;
    public int state;

    public ResultContinuation2(Resolver resolver, ab0 parent) {
        super(parent);
        this.owner = resolver;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.compute(0L, 0L, this);
    }
}
