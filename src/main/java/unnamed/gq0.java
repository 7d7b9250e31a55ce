/*
 * Holds the arguments of one showPageLoading call so that Compose can rerun it with the same
 * values when its scope recomposes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of PageStatesKt.showPageLoading. */
public final class gq0 implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final boolean visible;
    private final long indicatorColor;
    private final long transitionDurationMs;
    private final int changed;
    /**
     * This is the default-argument mask of the original call, passed back as it is.
     */
    private final int defaults;

    public gq0(Modifier modifier, boolean visible, long indicatorColor, long transitionDurationMs, int changed, int defaults) {
        this.modifier = modifier;
        this.visible = visible;
        this.indicatorColor = indicatorColor;
        this.transitionDurationMs = transitionDurationMs;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The expression changed | 1 sets bit 0, which marks the rerun as forced so Compose does
        // not skip the body; the Integer argument is ignored.
        PageStatesKt.showPageLoading(modifier, visible, indicatorColor, transitionDurationMs, composer, ComposeIntUtils.changedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
