package unnamed;

/** A semantics action: label (a) and the action (b). */
public final class Function1Holder {
    public final String a;
    public final Object b;

    public Function1Holder(String label, Object action) {
        this.a = label;
        this.b = action;
    }
}
