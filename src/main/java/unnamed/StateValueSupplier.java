/*
 * Wraps the action in the holder from PlanParser.lazyOf and returns that holder's value on each
 * invoke, ignoring the bridge argument.
 */
package unnamed;

public final class StateValueSupplier implements ValueSupplier {
    public final LazyHolder lazy;

    public StateValueSupplier(Action action) {
        this.lazy = PlanParser.lazyOf(action);
    }

    @Override
    public final Object invoke(Bridge bridge) {
        return this.lazy.getValue();
    }
}
