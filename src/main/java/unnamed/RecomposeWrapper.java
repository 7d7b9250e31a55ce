/*
 * Restart lambda for a spinner: stores the spinner's arguments and, each time the composer invokes
 * it, calls Backgrounds.spinner again with them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeWrapper implements Function2 {
    public final boolean enabled;
    public final float weight;
    public final long duration;
    public final boolean clipEnabled;
    public final int flags;
    public final int changed;

    public RecomposeWrapper(boolean enabled, float weight, long duration,
            boolean clipEnabled, int flags, int changed) {
        this.enabled = enabled;
        this.weight = weight;
        this.duration = duration;
        this.clipEnabled = clipEnabled;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedBits) {
        Composer composer2 = (Composer) composer;
        ((Integer) changedBits).intValue();
        // The changed bits passed in are unboxed but unused; the stored flags get bit 0 set before
        // FlagUtils.updateChangedFlags, and changed is passed as stored.
        Backgrounds.spinner(this.enabled, this.weight, this.duration,
                this.clipEnabled, composer2,
                FlagUtils.updateChangedFlags(this.flags | 1), this.changed);
        return Unit.INSTANCE;
    }
}
