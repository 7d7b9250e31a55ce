/*
 * Sets the content description of a play button in the reference dialogue from the click state
 * captured at composition. The loading or pause text is used only when containsSelected holds;
 * otherwise the play text is used.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Semantics of the reference dialogue's play button: what a click does now (loading, pause or play). */
public final class CaptureBlock implements Function1 {
    public final ParticipantInfo participant;
    public final boolean containsSelected;
    public final boolean active;
    public final boolean loading;
    public final boolean playing;

    public CaptureBlock(ParticipantInfo participant, boolean containsSelected, boolean active, boolean loading, boolean playing) {
        this.participant = participant;
        this.containsSelected = containsSelected;
        this.active = active;
        this.loading = loading;
        this.playing = playing;
    }

    @Override
    public Object invoke(Object receiver) {
        String description;
        // Loading is checked first, so with both loading and playing true the loading text wins;
        // with containsSelected false the play text is always chosen.
        if (this.containsSelected && this.loading) {
            description = "\u52a0\u8f7d\u4e2d";
        } else if (this.containsSelected && this.playing) {
            description = "\u6682\u505c\u64ad\u653e";
        } else {
            description = "\u64ad\u653e\u5bf9\u8bdd";
        }
        DialogTexts.setContentDescription((SemanticsPropertyReceiver) receiver, description);
        return Unit.INSTANCE;
    }
}
