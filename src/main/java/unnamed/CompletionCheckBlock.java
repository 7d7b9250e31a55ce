/*
 * Coroutine body for the daily plan's completion check: each invoke builds a DailyCompletionCheck
 * from the stored flags and view model and runs it on the given continuation, ignoring the scope
 * argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Effect of the daily plan: the once-a-day completion celebration check (DailyCompletionCheck). */
public final class CompletionCheckBlock implements Function2 {
    public final boolean active;
    public final boolean allCompleted;
    public final PracticeViewModel vm;
    public final boolean reducedMotion;

    public CompletionCheckBlock(boolean active, boolean allCompleted, PracticeViewModel vm, boolean reducedMotion, Continuation completion) {
        this.active = active;
        this.allCompleted = allCompleted;
        this.vm = vm;
        this.reducedMotion = reducedMotion;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // A new check is built on every call, so a relaunch starts from these values and not from
        // the state of an earlier run.
        return new DailyCompletionCheck(this.active, this.allCompleted, this.vm, this.reducedMotion).run((Continuation) completion);
    }
}
