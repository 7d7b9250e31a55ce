/*
 * Forwards scroll state creation and vertical scroll modifiers. rememberScroll and verticalScroll
 * go through jc1, while scrollable calls Compose's verticalScroll directly.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** rememberScrollState and verticalScroll (jc1). */
public final class ScrollHelpers {
    private ScrollHelpers() {
    }

    public static ScrollState rememberScroll(Composer composer) {
        return jc1.L(composer);
    }

    public static Modifier verticalScroll(Modifier modifier, ScrollState state, boolean enabled, int mask) {
        return jc1.V(modifier, state, enabled, mask);
    }

    /** verticalScroll(state, enabled, reverseScrolling = false); mask bit 2 = enabled defaulted (true). */
    public static Modifier scrollable(Modifier modifier, ScrollState state, boolean enabled, int mask) {
        // Mask bit 2 forces enabled to true, so mask 2 with enabled false still scrolls. A null
        // fling behaviour selects the default, and reverse scrolling is always off.
        return androidx.compose.foundation.ScrollKt.verticalScroll(modifier, state, (mask & 2) != 0 || enabled, null, false);
    }
}
