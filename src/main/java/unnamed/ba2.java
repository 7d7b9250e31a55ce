package unnamed;

/** The result of ActionRunner kind 19: owner, value and its range. */
public final class ba2 {
    public final ka2 a;
    public final aa2 b;
    public final l9 c;

    public ba2(ka2 owner, aa2 value, l9 range) {
        this.a = owner;
        this.b = value;
        this.c = range;
    }
}
