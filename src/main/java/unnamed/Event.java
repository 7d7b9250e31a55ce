package unnamed;

/** A dispatched event (marker interface: NoOpCallback, ParamsSource; SuspendStateMachine kind 15 hands one to a Dispatcher). */
public interface Event {
}
