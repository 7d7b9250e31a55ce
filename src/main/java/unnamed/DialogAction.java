package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

/** A semantics property key as DialogActions hands it out (DialogTexts.addAction sets it). */
public final class DialogAction {
    public final SemanticsPropertyKey key;

    public DialogAction(SemanticsPropertyKey key) {
        this.key = key;
    }
}
