package unnamed;

/** A merged lambda class built by kind. Defaults3 builds kind 21 as a shared default; nothing calls it. */
public final class IndexedSpec {
    public final int kind;

    public IndexedSpec(int kind) {
        this.kind = kind;
    }
}
