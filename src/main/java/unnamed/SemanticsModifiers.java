package unnamed;

import androidx.compose.ui.Modifier;

/** testTag. */
public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    public static ModifierRef testTag(Modifier modifier, String tag) {
        return ModifierRef.of(y54.O(modifier, tag));
    }
}
