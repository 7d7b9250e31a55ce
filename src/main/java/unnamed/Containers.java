/*
 * Wrappers that fill in defaults before delegating: box goes to ProfileViews.box, card to
 * BoxWithConstraints, and drawWithCallback to drawBehind. A null modifier becomes Modifier, and
 * alignment becomes TopStart when mask has value 2 set or alignment is null.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

/** Box(modifier, contentAlignment) { content }; mask bit 1 alignment, bit 2 propagateMinConstraints defaulted. */
public final class Containers {
    private Containers() {
    }

    public static void box(Modifier modifier, Alignment alignment, Function3 content, Composer composer, int changed, int mask) {
        // changed is not forwarded; 0 is passed in its place.
        ProfileViews.box(modifier == null ? Modifier.Companion : modifier,
                (mask & 2) != 0 || alignment == null ? Alignment.Companion.getTopStart() : alignment, content, composer, 0);
    }

    /** (ContentCardsKt) Modifier.drawBehind(block). */
    public static Modifier drawWithCallback(Modifier modifier, DrawBlock block) {
        return androidx.compose.ui.draw.DrawModifierKt.drawBehind(modifier, block);
    }

    /** (ContentCardsKt) BoxWithConstraints(modifier, contentAlignment) { content }; mask as in box. */
    public static void card(Modifier modifier, Alignment alignment, Function3 content, Composer composer, int changed, int mask) {
        // Only the 0x1c00 bits of changed are forwarded, and the default mask is 0.
        // BoxWithConstraints therefore receives all four arguments explicitly, with
        // propagateMinConstraints set to false.
        androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(modifier == null ? Modifier.Companion : modifier,
                (mask & 2) != 0 || alignment == null ? Alignment.Companion.getTopStart() : alignment, false, content, composer, changed & 0x1c00, 0);
    }
}
