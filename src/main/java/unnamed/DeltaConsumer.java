package unnamed;

/** Consumes a scroll delta and returns the part used (TaggedFunction2 kind 19: the sweep's scroll scope). */
public interface DeltaConsumer {
    float consume(float delta);
}
