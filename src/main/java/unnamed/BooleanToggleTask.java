/*
 * Wraps one of two deferred toggle actions in a single Action, chosen by kind. The first
 * constructor sets kind 0 and stores a MutableState; the second sets kind 1 and stores
 * ToggleOptions in the same state field. invoke casts state according to kind, so each
 * constructor's kind must match the type it stores.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanToggleTask implements Action {
    public final int kind;
    public final boolean enabled;
    public final Action trueBranch;
    public final Action falseBranch;
    public final Object state;
    public final Function1 callback;

    public BooleanToggleTask(boolean enabled, Action onTrue, Function1 callback, Action onFalse, MutableState state) {
        this.kind = 0;
        this.enabled = enabled;
        this.trueBranch = onTrue;
        this.callback = callback;
        this.falseBranch = onFalse;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                boolean z = this.enabled;
                MutableState toggleState = (MutableState) this.state;
                Function1 onAction = this.callback;
                // When enabled, the whole toggle goes to PracticeScreens.onModeToggle. When
                // disabled, the callback receives SendAction and the stored Boolean is flipped, so
                // false becomes true.
                if (z) {
                    PracticeScreens.onModeToggle(z, this.trueBranch, onAction, this.falseBranch, toggleState);
                } else {
                    onAction.invoke(SendAction.INSTANCE);
                    toggleState.setValue(Boolean.valueOf(!((Boolean) toggleState.getValue()).booleanValue()));
                }
                return unit;
            default:
                // Kind 1 builds and returns a new ToggleController on each call.
                return new ToggleController(this.enabled, this.trueBranch, this.falseBranch, (ToggleOptions) this.state, this.callback);
        }
    }

    public BooleanToggleTask(boolean enabled, Action onTrue, Action onFalse, ToggleOptions options, Function1 action) {
        this.kind = 1;
        this.enabled = enabled;
        this.trueBranch = onTrue;
        this.falseBranch = onFalse;
        this.state = options;
        this.callback = action;
    }
}
