/*
 * Adapts one of two store types selected by kind: 0 means target is a PrimaryStore resolved
 * through its sink, and any other value means a SecondaryStore that resolves itself. Both methods
 * unwrap the ValidityCheck, resolve it, then read an index or write.
 */
package unnamed;

public final class TypedAdapter extends ValueAdapter {
    public final int kind;
    public final Object target;

    public TypedAdapter(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public int readInt(ValidityCheck source) {
        switch (this.kind) {
            case 0: {
                PrimaryStore p = (PrimaryStore) this.target;
                return p.readIndex(p.sink.resolve(ValidityChecks.unwrap(source)));
            }
            // Any kind but 0, such as 1 or 5, lands here; a target of the wrong class throws
            // ClassCastException.
            default: {
                SecondaryStore p = (SecondaryStore) this.target;
                return p.readIndex(p.resolve(ValidityChecks.unwrap(source)));
            }
        }
    }

    @Override
    public WriteResult write(ValidityCheck target) {
        switch (this.kind) {
            case 0: {
                StoreSink sink = ((PrimaryStore) this.target).sink;
                sink.write(sink.resolve(ValidityChecks.unwrap(target)));
                break;
            }
            default: {
                SecondaryStore p = (SecondaryStore) this.target;
                p.write(p.resolve(ValidityChecks.unwrap(target)));
                break;
            }
        }
        return null;
    }
}
