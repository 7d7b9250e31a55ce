/*
 * Continuation for HarmonyServerConnector.withConnection: q stores the result, sets the high bit
 * of label and re-enters withConnection with null arguments.
 */
package unnamed;

public final class ContinuationState2 extends ab0 {
    public Object result;
    public int label;

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        HarmonyServerConnector.withConnection(null, null, this);
        return td0.COROUTINE_SUSPENDED;
    }

    public ContinuationState2(za0 continuation) {
        super(continuation);
    }
}
