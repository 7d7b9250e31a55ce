/*
 * Restart lambda that lets Compose recompose SentenceCardsKt.SceneCard on its own, replaying the
 * item and play action from the first call.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

/** Restart block of SentenceCardsKt.SceneCard (kind 0). */
public final class SceneCardUpdate implements Function2<Composer, Integer, Unit> {
    public final JSONObject item;
    public final Action playAudioAction;
    public final int changed;
    public final int kind;

    public SceneCardUpdate(JSONObject item, Action playAudioAction, int changed, int kind) {
        this.item = item;
        this.playAudioAction = playAudioAction;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Sets the low bit of the saved changed mask, which Compose reads as a forced call, before
        // passing the mask through ComposeIntUtils.updateChangedFlags.
        SentenceCardsKt.SceneCard(this.item, this.playAudioAction, composer, ComposeIntUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
