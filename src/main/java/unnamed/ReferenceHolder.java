package unnamed;

/** Holder passed to a QuotaStatus (latch form). */
public interface ReferenceHolder {
}
