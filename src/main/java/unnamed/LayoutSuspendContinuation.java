/*
 * Continuation frame for a suspending call: the fields keep locals across suspension, and q stores
 * the result, sets resultState's sign bit and re-enters ColorUtils.Q with this frame.
 */
package unnamed;

public final class LayoutSuspendContinuation extends ab0 {
    public LayoutPass layout;
    public boolean singleLine;
    public OffsetTracker transformer;
    public Object result;
    public int resultState;

    public LayoutSuspendContinuation(Continuation2 continuation) {
        super(continuation);
    }

    @Override
    public final Object q(Object res) {
        result = res;
        resultState |= Integer.MIN_VALUE;
        return ColorUtils.Q(null, false, null, this);
    }
}
