package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Retry of an empty/error view (kind 1): shows the loading view at once (settled), then retries. */
public final class RetryLambda implements Action {
    public final Function0 onRetry;
    public final MutableState settled;
    public final int kind;

    public RetryLambda(Function0 onRetry, MutableState settled, int kind) {
        this.onRetry = onRetry;
        this.settled = settled;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.settled.setValue(Boolean.TRUE);
        this.onRetry.invoke();
        return Unit.INSTANCE;
    }
}
