package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

/** A semantics property key as DialogFields hands it out (DialogTexts.put sets it). */
public final class FieldKey {
    public final SemanticsPropertyKey key;

    public FieldKey(SemanticsPropertyKey key) {
        this.key = key;
    }
}
