/*
 * Forwards a Crossfade request to ProfileViews.crossfade, substituting Modifier for a null
 * modifier.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

/** Crossfade(target, modifier, spec, label) { content(state) }. */
public final class ContentTransitions {
    private ContentTransitions() {
    }

    public static void crossfade(Object target, Modifier modifier, androidx.compose.animation.core.AnimationSpec spec, String label, Function3 content, Composer composer,
            int changed) {
        // spec must be a FiniteAnimationSpec, or the cast throws ClassCastException. changed is
        // replaced by 0.
        ProfileViews.crossfade(target, modifier == null ? Modifier.Companion : modifier, (FiniteAnimationSpec) spec, label, content, composer, 0);
    }
}
