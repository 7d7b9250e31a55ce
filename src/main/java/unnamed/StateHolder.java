/*
 * Holds one MutableState, made by AppHelpers.createMutableState from a StateFactory built with the
 * given kind.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class StateHolder implements StateProvider {

    public final MutableState state;

    public StateHolder(int kind) {
        this.state = AppHelpers.createMutableState(new StateFactory(kind));
    }
}
