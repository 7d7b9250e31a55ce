/*
 * Helpers that let Java callers use Compose scrolling. rememberScroll creates a scroll state that
 * starts at offset 0, and the two modifier helpers attach that state to a chain. Each modifier
 * helper reads a defaults mask in place of Kotlin's default arguments.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** rememberScroll = rememberScrollState(0); scrollVertically / scrollHorizontally (mask: defaulted arguments). */
public final class ScrollHelper {
    private ScrollHelper() {
    }

    public static ScrollState rememberScroll(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    public static Modifier scrollVertically(Modifier modifier, ScrollState state, boolean enabled, int mask) {
        // Mask bit 2 marks enabled as defaulted, which forces scrolling on whatever flag is
        // passed. Reverse scrolling is always off, and the fling stays at the library default.
        return ScrollKt.verticalScroll(modifier, state, (mask & 2) != 0 || enabled, null, false);
    }

    public static Modifier scrollHorizontally(Modifier modifier, ScrollState state, FlingBehavior flingBehavior, int mask) {
        // Mask bit 4 swaps the given fling behaviour for null, the library default. Enabled is
        // fixed at true and reverse at false.
        return ScrollKt.horizontalScroll(modifier, state, true, (mask & 4) != 0 ? null : flingBehavior, false);
    }
}
