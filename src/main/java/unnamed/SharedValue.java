package unnamed;

/** A shared constant object read by semantics and draw blocks (SharedDefaults.value); it has no members. */
public final class SharedValue {
    SharedValue() {
    }
}
