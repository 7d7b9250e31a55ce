package unnamed;

/** A semantics receiver: a(key, value) sets a property. */
public interface SectionAccess {
    void a(Object key, Object value);
}
