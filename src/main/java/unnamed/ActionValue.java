package unnamed;

/** A click action as a value: reading it runs the action and answers true (kind 0). */
public final class ActionValue implements ValueHolder {
    public final Action action;
    public final int kind;

    public ActionValue(Action action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object getValue() {
        action.invoke();
        return Boolean.TRUE;
    }
}
