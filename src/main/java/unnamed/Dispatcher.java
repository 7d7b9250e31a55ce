package unnamed;

/** Something that events are dispatched to (SuspendStateMachine kinds 0 and 15). */
public interface Dispatcher {
    void dispatch(Object event);
}
