package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Effect of the sentence library (kind 2): when the screen becomes active, the selected filter's page is (re)loaded if stale. */
public final class StartLambda implements Function2 {
    public final boolean active;
    public final SentencePageState state;
    public final PracticeViewModel2 tracker;
    public final int kind;

    public StartLambda(boolean active, SentencePageState state, PracticeViewModel2 tracker, Continuation completion, int kind) {
        this.active = active;
        this.state = state;
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        if (this.active && !this.state.loading) {
            this.tracker.selectSentence(this.tracker.selectedSentence());
        }
        return Unit.INSTANCE;
    }
}
