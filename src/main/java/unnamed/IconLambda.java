/*
 * Captures the arguments of one SpeechInputUi.ShowPromptIcon call so that Compose can call it
 * again as a Function2 that takes a composer and ignores its second argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Reruns SpeechInputUi.ShowPromptIcon with the arguments it resolved. */
public final class IconLambda implements Function2<Object, Object, Unit> {
    /**
     * Each field holds the value of the ShowPromptIcon parameter with the same name, so a rerun
     * draws with exactly the arguments of the call that built this object.
     */
    public final int iconRes;
    public final String description;
    public final long backgroundColor;
    public final long iconColor;
    public final Modifier modifier;
    public final boolean enabled;
    public final float size;
    public final Action onClick;
    public final int changed;
    public final int defaults;

    public IconLambda(int iconRes, String description, long backgroundColor, long iconColor, Modifier modifier, boolean enabled, float size,
            Action onClick, int changed, int defaults) {
        this.iconRes = iconRes;
        this.description = description;
        this.backgroundColor = backgroundColor;
        this.iconColor = iconColor;
        this.modifier = modifier;
        this.enabled = enabled;
        this.size = size;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Object composer, Object ignored) {
        // Setting the lowest bit of changed before updateChangedFlags follows Compose's restart
        // convention, which marks the rerun as forced. defaults passes through unchanged, so
        // parameters that were defaulted stay defaulted.
        SpeechInputUi.ShowPromptIcon(this.iconRes, this.description, this.backgroundColor, this.iconColor, this.modifier, this.enabled, this.size,
                this.onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
