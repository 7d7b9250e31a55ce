package unnamed;

public final class StateHolder implements StateProvider {

    public final ib2 state;

    public StateHolder(int kind) {
        // Each holder builds its own state once, from a factory given the kind.
        this.state = AppHelpers.createMutableState(new StateFactory(kind));
    }
}
