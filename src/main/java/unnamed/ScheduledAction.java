/*
 * Zero-argument callback that captures an action, its state, a delay and a coroutine scope, and on
 * each invoke passes all four to the scheduler's updateParams before returning Unit. Every call
 * sends the same captured values.
 */
package unnamed;

public final class ScheduledAction implements Function0 {
    public final FullScreenDialog scheduler;
    public final Function0 action;
    public final ScheduleState state;
    public final long delayMillis;
    public final TaskScope coroutineScope;

    public ScheduledAction(FullScreenDialog scheduler, Function0 action, ScheduleState state, long delayMillis,
            TaskScope coroutineScope) {
        this.scheduler = scheduler;
        this.action = action;
        this.state = state;
        this.delayMillis = delayMillis;
        this.coroutineScope = coroutineScope;
    }

    @Override
    public final Object invoke() {
        long delayMillis = this.delayMillis;
        TaskScope coroutineScope = this.coroutineScope;
        scheduler.updateParams(action, state, delayMillis, coroutineScope);
        return Unit.INSTANCE;
    }
}
