package unnamed;

/** The value SuspendStateMachine kind 4 hands to its block. */
public class Payload {
}
