package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Click on a practice mode tab's switch area: the same as its label (PracticeScreens.onModeToggle). */
public final class ToggleClickCallback implements Action {
    public final boolean testMode;
    public final Action onSessionCreated;
    public final Function1 feedback;
    public final Action currentTab;
    public final MutableState expanded;

    public ToggleClickCallback(boolean testMode, Action onSessionCreated, Function1 feedback, Action currentTab, MutableState expanded) {
        this.testMode = testMode;
        this.onSessionCreated = onSessionCreated;
        this.feedback = feedback;
        this.currentTab = currentTab;
        this.expanded = expanded;
    }

    @Override
    public Object invoke() {
        PracticeScreens.onModeToggle(this.testMode, this.currentTab, this.feedback, this.onSessionCreated, this.expanded);
        return Unit.INSTANCE;
    }
}
