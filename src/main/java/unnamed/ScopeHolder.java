package unnamed;

/**
 * A be whose a returns the exitState passed in; state is built at construction by u64.S over an
 * mb1 of 0L.
 */
public final class ScopeHolder implements be {
    public final jt3 exitState;
    public final ib2 state;

    public ScopeHolder(jt3 exitState) {
        this.exitState = exitState;
        this.state = u64.S(new mb1(0L));
    }

    @Override
    public final jt3 a() {
        return this.exitState;
    }
}
