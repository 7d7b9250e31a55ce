package unnamed;

/** Input of ActionDispatcher4's kind 1 predicate (always true); nothing of it is read. */
public interface PredicateInput {
}
