/*
 * A short name for drawing a profile or settings card. Every argument, including the change flags
 * and the defaults mask, passes unchanged to ProfileScreenKt.showProfileCard.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

/** card(modifier, content, composer, changed, mask) = ProfileScreenKt.showProfileCard (a profile/settings card). */
public final class SectionCards {
    private SectionCards() {
    }

    public static void card(Modifier modifier, ComposableLambda content, Composer composer, int changed, int mask) {
        ProfileScreenKt.showProfileCard(modifier, content, composer, changed, mask);
    }
}
