/*
 * Holds every argument of PracticeScreens.showModePanel together with the caller's changed flags.
 * When invoked with a composer, it calls showModePanel again with those same arguments, so the
 * panel can be recomposed on its own.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart lambda of PracticeScreens.showModePanel. */
public final class ModePanelLambda2 implements Function2 {
    public final boolean testMode;
    public final PracticeMode uiState;
    public final Function1 onModeChange;
    public final Action currentTab;
    public final Function2 content;
    public final Action onSessionCreated;
    public final int changed;

    public ModePanelLambda2(boolean testMode, PracticeMode uiState, Function1 onModeChange, Action currentTab, Function2 content,
            Action onSessionCreated, int changed) {
        this.testMode = testMode;
        this.uiState = uiState;
        this.onModeChange = onModeChange;
        this.currentTab = currentTab;
        this.content = content;
        this.onSessionCreated = onSessionCreated;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Sets the lowest changed bit, then passes the flags through updateChangedFlags before the
        // restarted call, with the stored values as they were captured.
        PracticeScreens.showModePanel(this.testMode, this.uiState, this.onModeChange, this.currentTab, this.content, this.onSessionCreated,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
