package unnamed;

/** A disposal handle (library; smallest form). */
public final class qa {
    public final int kind;

    public qa(int kind) {
        this.kind = kind;
    }
}
