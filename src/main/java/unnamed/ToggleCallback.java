/*
 * A no-argument click handler that carries five captured values and forwards them to
 * PracticeScreens.onModeToggle, which decides the effect.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Click on a practice mode tab's label: PracticeScreens.onModeToggle with the captures in order (haptic tick, popup toggle or tab switch). */
public final class ToggleCallback extends Lambda implements Action {
    public final boolean testMode;
    public final Action onSessionCreated;
    public final Function1 feedback;
    public final Action currentTab;
    public final MutableState expanded;

    public ToggleCallback(boolean testMode, Action onSessionCreated, Function1 feedback, Action currentTab, MutableState expanded) {
        // Arity 0 for the Kotlin Lambda base, matching invoke's empty parameter list.
        super(0);
        this.testMode = testMode;
        this.onSessionCreated = onSessionCreated;
        this.feedback = feedback;
        this.currentTab = currentTab;
        this.expanded = expanded;
    }

    @Override
    public Object invoke() {
        // Arguments keep the constructor's order; expanded is passed as the same MutableState
        // object, so any write made there lands in the state the caller supplied.
        PracticeScreens.onModeToggle(this.testMode, this.onSessionCreated, this.feedback, this.currentTab, this.expanded);
        return Unit.INSTANCE;
    }
}
