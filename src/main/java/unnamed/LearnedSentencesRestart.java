/*
 * Keeps the arguments of one LearnedSentences call so Compose can rerun it when its scope is
 * invalidated. Each invoke recomposes with the same sentences, click action and count.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart lambda of VoiceCallComponents.LearnedSentences. */
public final class LearnedSentencesRestart implements Function2 {
    public final ArrayList sentences;
    public final Action onClick;
    public final int count;
    public final int changed;
    public final int kind;

    public LearnedSentencesRestart(ArrayList sentences, Action onClick, int count, int changed, int kind) {
        this.sentences = sentences;
        this.onClick = onClick;
        this.count = count;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0 is ORed into the saved flags to force recomposition, then updateChangedFlags
        // converts them for the restart call.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        VoiceCallComponents.LearnedSentences(this.sentences, this.onClick, this.count, composer, flags);
        return Unit.INSTANCE;
    }
}
