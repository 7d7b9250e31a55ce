package unnamed;

import androidx.compose.ui.semantics.ProgressBarRangeInfo;

/** A semantics value as ActionDispatcher4 passes it: preset = ProgressBarRangeInfo.Indeterminate (a busy indicator). */
public final class ContentColor {
    public static final ContentColor preset = new ContentColor(ProgressBarRangeInfo.Companion.getIndeterminate());

    public final Object value;

    public ContentColor(Object value) {
        this.value = value;
    }
}
