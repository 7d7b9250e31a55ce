package unnamed;

/**
 * Single-method contract that receives a SuspendContinuation and returns an untyped result.
 */
public interface ValueMapper {
    Object invoke(SuspendContinuation continuation);
}
