package unnamed;

import androidx.compose.ui.semantics.SemanticsProperties;

/**
 * Semantics keys set with a value (ActionDispatcher4): flag = Heading (a Unit key, chosen), color =
 * ProgressBarRangeInfo (set to Indeterminate on the notes-organising indicator).
 */
public final class DialogActions {
    public static final DialogAction flag = new DialogAction(SemanticsProperties.INSTANCE.getHeading());
    public static final DialogAction color = new DialogAction(SemanticsProperties.INSTANCE.getProgressBarRangeInfo());

    private DialogActions() {
    }
}
