package unnamed;

/**
 * The queue PendingState keeps beside its atomic slot (no member is called).
 */
public final class cz1 {
}
