/*
 * Runs ReferenceTranscript again with the participant, selection, playback flags and click
 * handlers captured at construction whenever Compose restarts that composable's scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart lambda of VoiceCallComponents.ReferenceTranscript. */
public final class ReferenceTranscriptRestart implements Function2 {
    /**
     * The nine fields before changed follow ReferenceTranscript's parameters in call order, and
     * the constructor only stores them.
     */
    public final ParticipantInfo participant;
    public final String selectedId;
    public final boolean playing;
    public final boolean loading;
    public final boolean active;
    public final Action onPlayClick;
    public final Function1 onLineClick;
    public final Action onCallClick;
    public final Action onTranslateClick;
    public final int changed;

    public ReferenceTranscriptRestart(ParticipantInfo participant, String selectedId, boolean playing, boolean loading, boolean active, Action onPlayClick,
            Function1 onLineClick, Action onCallClick, Action onTranslateClick, int changed) {
        this.participant = participant;
        this.selectedId = selectedId;
        this.playing = playing;
        this.loading = loading;
        this.active = active;
        this.onPlayClick = onPlayClick;
        this.onLineClick = onLineClick;
        this.onCallClick = onCallClick;
        this.onTranslateClick = onTranslateClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // OR-ing 1 into the saved changed mask sets the force bit, so the call runs instead of
        // being skipped. The changedArg passed in is ignored.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The arguments must stay in ReferenceTranscript's parameter order, with composer and
        // flags last. Swapping two of the same type, for example playing and loading, would still
        // compile but would pass the wrong state.
        VoiceCallComponents.ReferenceTranscript(this.participant, this.selectedId, this.playing, this.loading, this.active, this.onPlayClick,
                this.onLineClick, this.onCallClick, this.onTranslateClick, composer, flags);
        return Unit.INSTANCE;
    }
}
