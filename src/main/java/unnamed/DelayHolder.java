package unnamed;

/** The measure input of SuspendStateMachine kind 23 (a). */
public class DelayHolder {
    public Object a;
}
