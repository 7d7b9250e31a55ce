/*
 * Continuation for DominantColors.getBackgroundColor that records the resumed result and calls
 * that method again with itself as the continuation.
 */
package unnamed;

import org.json.JSONObject;

public final class InvokeSuspendContinuation extends ScopedTask {
    public int label;

    public Object result;

    public JSONObject json;

    public final DominantColors dominantColors;

    public InvokeSuspendContinuation(DominantColors dominantColors, ScopedTask continuation) {
        super(continuation);
        this.dominantColors = dominantColors;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the top bit of label is set, and the lower bits keep their values.
        this.label |= Integer.MIN_VALUE;
        return this.dominantColors.getBackgroundColor(null, null, this);
    }
}
