/*
 * Continuation frame whose fields hold locals across suspension; q stores the resumed value, sets
 * resultState's sign bit and re-enters AnimationRunner.m with this frame.
 */
package unnamed;

public final class StreamingContinuation extends ab0 {
    public AnimatedValue sender;
    public PlaybackSource receiver;
    public hz0 callback;
    public PageState channel;
    public Object result;
    public int resultState;

    public StreamingContinuation(Continuation2 continuation) {
        super(continuation);
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return AnimationRunner.m(null, null, 0L, null, this);
    }
}
