package unnamed;

/** Takes a scroll delta (packed Offset) from a given source (ActionLambda2 kind 24 hands it the axis-filtered wheel delta). */
public interface ScrollDeltaSink {
    void a(int source, long delta);
}
