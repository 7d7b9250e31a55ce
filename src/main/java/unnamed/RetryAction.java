package unnamed;

import kotlin.Unit;

/** Retry clicks by kind: 2 reloads the sentence library's materials (PracticeViewModel2.retry), 9 the chat screen's start. */
public final class RetryAction implements Callback0, Lambda0 {
    public final Object target;
    public final int kind;

    public RetryAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 2:
                ((PracticeViewModel2) this.target).retry();
                return Unit.INSTANCE;
            case 9:
                // The chat screen's failed start: sent again (the kept draft is reused).
                ((PracticeViewModel) this.target).sessionController.handleInput("");
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("RetryAction kind " + this.kind);
        }
    }
}
