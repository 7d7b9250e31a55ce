/*
 * Launched-effect body for the sentence library that forwards to RetryPollCoroutineKt.retryPoll.
 * It keeps the active flag, page state, view model, resumed and scrolled states and the tracker.
 * invoke passes these to retryPoll in that order, followed by the continuation.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Effect of the sentence library keyed on filter, list, resume, vm.canStartNew() and activity: retryPoll (RetryPollCoroutine.kt)
 * with its arguments in this order.
 */
public final class SessionEffectLambda implements Function2 {
    public final boolean active;
    public final SentencePageState state;
    public final PracticeViewModel vm;
    public final MutableState resumed;
    public final MutableState scrolled;
    public final PracticeViewModel2 tracker;

    public SessionEffectLambda(boolean active, SentencePageState state, PracticeViewModel vm, MutableState resumed, MutableState scrolled,
            PracticeViewModel2 tracker, Continuation completion) {
        this.active = active;
        this.state = state;
        this.vm = vm;
        this.resumed = resumed;
        this.scrolled = scrolled;
        this.tracker = tracker;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // The scope argument is dropped. Whatever retryPoll returns, including a suspension
        // marker, is returned unchanged to the caller.
        return RetryPollCoroutineKt.retryPoll(this.active, this.state, this.vm, this.resumed, this.scrolled, this.tracker,
                (Continuation) completion);
    }
}
