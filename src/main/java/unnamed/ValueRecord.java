package unnamed;

/** A recorded value (PairedValue). */
public interface ValueRecord {
}
