/*
 * A composable lambda that draws one of two icons in the stored tint, picked by selector. Both
 * branches run the standard Compose skip check before drawing.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TopBarNavIcon implements Function2 {

    public final int selector;
    public final long tint;

    public TopBarNavIcon(int selector, long tint) {
        this.selector = selector;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                Composer composer = (Composer) obj;
                // Changed bits equal to 2 while the composer is skipping mean nothing needs
                // redrawing, so the group is skipped. For example, flags 6 give 6 & 3 = 2.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Draws the arrow-circle drawable at size 24 with a fixed content-description
                    // string and the stored tint.
                    IconCompose.icon(ColorUtils.painterResource(R.drawable.ic_arrow_circle, composer, 0), "\u8fd4\u56de", SizeModifiers.size(Arrangement2.INSTANCE, 24), this.tint, composer, 440);
                }
                return Unit.INSTANCE;
            // Every selector other than 0 draws the status icon.
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    VoiceCallComponents.StatusIcon(48, 0, this.tint, composer2, true);
                }
                return Unit.INSTANCE;
        }
    }
}
