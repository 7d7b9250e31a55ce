/*
 * Holds a static helper that adds Compose's onFocusChanged to a given Modifier, letting Java code
 * attach a focus callback.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;

import kotlin.jvm.functions.Function1;

/** Modifier helpers (static holder; add members): withCallback = onFocusChanged. */
public final class SummaryRow {
    /**
     * The private constructor keeps this static-only holder from being instantiated.
     */
    private SummaryRow() {
    }

    public static Modifier withCallback(Modifier modifier, Function1 onFocusChanged) {
        return FocusChangedModifierKt.onFocusChanged(modifier, onFocusChanged);
    }
}
