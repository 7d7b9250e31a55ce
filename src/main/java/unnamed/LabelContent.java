package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * Holds one label call's arguments so the call can be run again with the same values. The ordering
 * of CallUiUtils.drawLabel's parameters must be kept.
 */
public final class LabelContent implements jz0 {
    public final Modifier modifier;
    public final long color;
    public final boolean enabled;
    public final String text;
    public final int changed;
    public final int defaults;

    public LabelContent(Modifier modifier, long color, boolean enabled, String text, int changed, int defaults) {
        this.modifier = modifier;
        this.color = color;
        this.enabled = enabled;
        this.text = text;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Ignores changedArg; the stored changed flags are forwarded instead. The defaults value is
     * passed on unchanged.
     */
    @Override
    public final Object f(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Modifier modifier = this.modifier;
        long color = this.color;
        boolean enabled = this.enabled;
        String text = this.text;
        int defaults = this.defaults;
        // Restart call: forward the changed flags with the "force" bit set
        int updatedChanged = FlagUtils.updateChangedFlags(this.changed | 1);
        CallUiUtils.drawLabel(modifier, color, enabled, text, composer, updatedChanged, defaults);
        return Unit.INSTANCE;
    }
}
