package unnamed;

/** A one-argument function value (DispatchFunction4): a ValueKey, so callers may cast it either way. */
public interface UnaryFunction extends ValueKey {
}
