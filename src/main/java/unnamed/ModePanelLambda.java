/*
 * Draws the practice-mode popup and handles a choice in it. ModePanelLambda puts a popup card on
 * screen whose content is ModeOptionsContent. ModeOptionsContent lays out one selectable row for
 * each PracticeMode, in declaration order, and marks the row equal to uiState as selected. A tap
 * on a row runs a ModeSelectAction, which reads the feedback, onModeChange and expanded fields of
 * the panel that built it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Content of the practice mode popup: one selectable row per mode; choosing one switches the mode and closes the popup. */
public final class ModePanelLambda implements Function2 {
    public final PracticeMode uiState;
    public final Function1 feedback;
    public final Function1 onModeChange;
    public final boolean testMode;
    public final Action currentTab;
    public final MutableState expanded;

    public ModePanelLambda(PracticeMode uiState, Function1 feedback, Function1 onModeChange, boolean testMode, Action currentTab,
            MutableState expanded) {
        this.uiState = uiState;
        this.feedback = feedback;
        this.onModeChange = onModeChange;
        this.testMode = testMode;
        this.currentTab = currentTab;
        this.expanded = expanded;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the low two bits of the changed flags equal 2 and the composer says it may skip,
        // the card is not drawn again and the group is closed as it stands.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        AppViews.popupCard(new ModeOptionsContent(this), composer, 0);
        return Unit.INSTANCE;
    }

    /** The rows of the popup card. */
    public static final class ModeOptionsContent implements Function2 {
        private final ModePanelLambda panel;

        ModeOptionsContent(ModePanelLambda panel) {
            this.panel = panel;
        }

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            for (PracticeMode mode : PracticeMode.values()) {
                // The movable group is keyed by the mode, so each row keeps its own composition
                // state. Every start must be matched by the endMovableGroup below before the next
                // mode.
                composer.startMovableGroup(-1319480042, mode);
                // Enum constants are compared by identity, so exactly one row shows as selected
                // when uiState is set, and none when it is null.
                PracticeScreens.showSelectableRow(mode.label, mode == this.panel.uiState, null, new ModeSelectAction(this.panel, mode), composer,
                        0, 4);
                composer.endMovableGroup();
            }
            return Unit.INSTANCE;
        }
    }

    /** Choosing a mode: a haptic tick, the mode change, then the popup closes. */
    public static final class ModeSelectAction implements Action {
        private final ModePanelLambda panel;
        private final PracticeMode mode;

        ModeSelectAction(ModePanelLambda panel, PracticeMode mode) {
            this.panel = panel;
            this.mode = mode;
        }

        @Override
        public Object invoke() {
            // The haptic tick fires first and the mode change second. The popup closes only after
            // both, by setting expanded to false.
            this.panel.feedback.invoke(Unit.INSTANCE);
            this.panel.onModeChange.invoke(this.mode);
            this.panel.expanded.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }

        @Override
        public boolean equals(Object other) {
            // Two actions built on recomposition for the same panel and mode compare equal.
            return other instanceof ModeSelectAction && ((ModeSelectAction) other).panel == this.panel
                    && ((ModeSelectAction) other).mode == this.mode;
        }

        @Override
        public int hashCode() {
            // The panel's identity hash matches the identity test in equals, so equal actions
            // always hash alike.
            return System.identityHashCode(this.panel) * 31 + this.mode.hashCode();
        }
    }
}
