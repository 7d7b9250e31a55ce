package unnamed;

/** The completion value handed to SuspendStateMachine kind 1. */
public class qr2 {
}
