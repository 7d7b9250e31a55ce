/*
 * A restart lambda for SpeechInputUi.VoiceInputSection. It keeps the content and the caller's
 * changed flags from the first call, so a later invoke with a fresh composer can run the section
 * again with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Reruns SpeechInputUi.VoiceInputSection (kind 0). */
public final class VoiceInputSectionLambda implements Function2<Object, Object, Unit> {
    public final Function2 content;
    public final int changed;
    public final int kind;

    public VoiceInputSectionLambda(Function2 content, int changed, int kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object composer, Object ignored) {
        // The second argument is not read. Setting bit 0 of the stored flags before
        // updateChangedFlags makes the rerun recompose the section instead of skipping it.
        SpeechInputUi.VoiceInputSection(this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
