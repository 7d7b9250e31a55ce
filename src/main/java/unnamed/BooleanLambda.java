/*
 * Draws the reference player's play/pause control. The active and loading flags reach
 * ReferencePlayPause only when containsSelected is true, so an unselected dialogue gets both as
 * false.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The reference player's button content: the play/pause glyph (playing and loading only for the selected dialogue). */
public final class BooleanLambda implements Function2 {
    public final boolean containsSelected;
    public final boolean active;
    public final boolean loading;

    public BooleanLambda(boolean containsSelected, boolean active, boolean loading) {
        this.containsSelected = containsSelected;
        this.active = active;
        this.loading = loading;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // This is Compose's skip check: when the low two bits of changed are 2 and the composer is
        // skipping, the group is skipped and nothing is drawn.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // For example, containsSelected false with active true passes playing as false.
        VoiceCallComponents.ReferencePlayPause(this.containsSelected && this.active, this.containsSelected && this.loading, composer, 0);
        return Unit.INSTANCE;
    }
}
