/*
 * Adapts an ExitState into an Action whose result depends on kind.
 */
package unnamed;

public final class ProviderAdapter implements Action {
    public final int kind;
    public final ExitState source;

    public ProviderAdapter(ExitState exitState, int i) {
        this.kind = i;
        this.source = exitState;
    }

    @Override
    public final Object invoke() {
        return perform();
    }

    /**
     * Even kinds 0 to 8 return the state's current value. Odd kinds and every other value,
     * including negatives and 9 or more, call computeValue. Example: kind 4 reads the state and
     * kind 7 computes.
     */
    public final Object perform() {
        switch (this.kind) {
            case 0:
                return this.source.state.getValue();
            case 1:
                return this.source.computeValue();
            case 2:
                return this.source.state.getValue();
            case 3:
                return this.source.computeValue();
            case 4:
                return this.source.state.getValue();
            case 5:
                return this.source.computeValue();
            case 6:
                return this.source.state.getValue();
            case 7:
                return this.source.computeValue();
            case 8:
                return this.source.state.getValue();
            default:
                return this.source.computeValue();
        }
    }
}
