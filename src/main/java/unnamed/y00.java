package unnamed;

/** A merged lambda class built by kind. AbstractCustomView's class init builds kind 5 and drops it. */
public final class y00 {
    public final int kind;

    public y00(int kind) {
        this.kind = kind;
    }
}
