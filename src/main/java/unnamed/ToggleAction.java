/*
 * Action that updates a MutableState and fires a callback, with the order and new value chosen by
 * actionId. Variants 1 to 3 and the default set the state first, 4 to 6 call the callback first
 * and then flip the boolean, and 0 acts only while the state is false.
 */
package unnamed;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class ToggleAction implements Action {
    public final int actionId;
    public final Action callback;
    public final MutableState state;

    public ToggleAction(Action callback, MutableState state, int actionId) {
        this.actionId = actionId;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int actionId = this.actionId;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        Action callback = this.callback;
        switch (actionId) {
            case 0 -> {
                // Setting true before the callback means repeated calls do nothing until the state
                // is reset to false; a null value fails on unboxing.
                if (!(Boolean) state.getValue()) {
                    state.setValue(Boolean.TRUE);
                    callback.invoke();
                }
            }
            case 1 -> {
                state.setValue(Boolean.TRUE);
                callback.invoke();
            }
            case 2 -> {
                state.setValue(null);
                callback.invoke();
            }
            case 3 -> {
                state.setValue(Boolean.FALSE);
                callback.invoke();
            }
            case 4 -> {
                callback.invoke();
                // The flip reads the state after the callback runs, so a value the callback writes
                // is the one negated.
                state.setValue(!(Boolean) state.getValue());
            }
            case 5 -> {
                callback.invoke();
                state.setValue(!(Boolean) state.getValue());
            }
            case 6 -> {
                callback.invoke();
                state.setValue(!(Boolean) state.getValue());
            }
            default -> {
                CubicBezierEasing easeInOut = AnimationSpecs2.easeInOut;
                state.setValue(Boolean.FALSE);
                callback.invoke();
            }
        }
        return unit;
    }
}
