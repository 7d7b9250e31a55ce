package unnamed;

/** What StateHolder2 holds; no file reads a member of it. */
public final class StateValue {
}
