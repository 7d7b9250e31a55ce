package unnamed;

/** test(value): whether the value is accepted. */
public interface Predicate2 {
    boolean test(Object value);
}
