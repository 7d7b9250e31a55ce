package unnamed;

/** A disposal handle of a holder (library; smallest form). */
public final class j4 {
    public final int kind;
    public final Object target;

    public j4(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
