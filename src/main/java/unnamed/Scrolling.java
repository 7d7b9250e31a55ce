/*
 * Gives Java callers a remembered scroll state and vertical or horizontal scroll modifiers. State
 * creation and vertical scrolling go through jc1; horizontal scrolling calls Compose directly.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** rememberScrollState(); vertical/horizontalScroll(state, ...) with defaults mask (bit 1 enabled, bit 2 fling, bit 3 reverse). */
public final class Scrolling {
    private Scrolling() {
    }

    public static ScrollState rememberScrollState(Composer composer) {
        return jc1.L(composer);
    }

    public static Modifier verticalScroll(Modifier modifier, ScrollState state, boolean enabled, int mask) {
        return jc1.V(modifier, state, enabled, mask);
    }

    public static Modifier horizontalScroll(Modifier modifier, ScrollState state, FlingBehavior flingBehavior, int mask) {
        // Mask bit 4 replaces the fling behaviour with null, which selects the library default.
        // Enabled is fixed at true and reverse at false, so this helper never reads the mask bits
        // for those two.
        return ScrollKt.horizontalScroll(modifier, state, true, (mask & 4) != 0 ? null : flingBehavior, false);
    }
}
