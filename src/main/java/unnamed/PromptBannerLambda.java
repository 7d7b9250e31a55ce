/*
 * Stores the arguments of one SpeechInputUi.PromptBanner call so that the same call can be rerun
 * later with a Composer supplied at that time. invoke casts its first argument to Composer,
 * ignores the second, and passes the stored flags with their lowest bit set.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Reruns SpeechInputUi.PromptBanner with the arguments it resolved. */
public final class PromptBannerLambda implements Function2<Object, Object, Unit> {
    public final String message;
    public final Modifier modifier;
    public final Function2 onActionClick;
    public final Function2 content;
    public final int changed;

    public PromptBannerLambda(String message, Modifier modifier, Function2 onActionClick, Function2 content, int changed) {
        this.message = message;
        this.modifier = modifier;
        this.onActionClick = onActionClick;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Object composer, Object ignored) {
        // A first argument that is not a Composer makes this cast throw ClassCastException before
        // PromptBanner runs.
        SpeechInputUi.PromptBanner(this.message, this.modifier, this.onActionClick, this.content, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
