package unnamed;

/** A scroll delta (packed Offset) and whether it runs reversed (ActionLambda2 kind 24). */
public final class ScrollEvent {
    public final long delta;
    public final boolean reverse;

    public ScrollEvent(long delta, boolean reverse) {
        this.delta = delta;
        this.reverse = reverse;
    }
}
