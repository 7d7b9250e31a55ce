/*
 * Acts as a StateHolder whose deltas go through a caller-supplied function and whose in-progress
 * answer comes from a mutable state flag. perform packs itself, the target and the action into a
 * SuspendTaskRunner and runs it in a scope, passing the suspension marker through and otherwise
 * returning Unit. All three flags start false, and only expandedFlag is read in this class.
 */
package unnamed;

public final class ExpandableState implements StateHolder {
    public final Function1 callback;
    public final ExpandableScope scope;
    public final TaskMutex mutex;
    public final MutableState expandedFlag;
    public final MutableState visibleFlag;
    public final MutableState pendingFlag;

    public ExpandableState(Function1 callback) {
        this.callback = callback;
        this.scope = new ExpandableScope(this);
        this.mutex = new TaskMutex();
        Boolean initialValue = Boolean.valueOf(false);
        this.expandedFlag = AppHelpers.createMutableState(initialValue);
        this.visibleFlag = AppHelpers.createMutableState(initialValue);
        this.pendingFlag = AppHelpers.createMutableState(initialValue);
    }

    @Override
    public final Object perform(ExpandableTarget target, Function2 action, Continuation completion) {
        SuspendTaskRunner function = new SuspendTaskRunner(this, target, action, null, 23);
        Object result = CoroutineUtils.runScoped(function, completion);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final float dispatchDelta(float progress) {
        // The callback must return a Number; its float value is what this method returns.
        return ((Number) callback.invoke(Float.valueOf(progress))).floatValue();
    }

    @Override
    public final boolean isInProgress() {
        return ((Boolean) expandedFlag.getValue()).booleanValue();
    }
}
