package unnamed;

/**
 * A merged lambda class built by kind (the byte only tells its constructor apart); Defaults3 names it
 * LayoutScope2, which the build holds as a draw context. Defaults3 builds kind 2; nothing calls it.
 */
public final class LayoutScopeLambda {
    public final int kind;

    public LayoutScopeLambda(int kind, byte marker) {
        this.kind = kind;
    }
}
