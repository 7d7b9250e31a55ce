package unnamed;

/** Supplies a snapshot value. */
public interface SnapshotSupplier {
    Object get();
}
