package unnamed;

/** Where a focusable node's interactions go (focus gained / focus released events). */
public interface InteractionSink {
    boolean tryEmit(Object interaction);
}
