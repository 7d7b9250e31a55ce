package unnamed;

/** An event dispatched when a job ends (SuspendStateMachine kind 0). */
public class DeselectEvent2 {
}
