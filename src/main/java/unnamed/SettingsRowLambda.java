/*
 * Keeps the arguments of one showSettingsRow call so that Compose can run it again. When Compose
 * restarts the row, invoke passes the stored values back together with the new composer. The force
 * argument is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda of ProfileScreenKt.showSettingsRow. */
public final class SettingsRowLambda implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final String desc;
    public final boolean showIcon;
    public final boolean showBadge;
    public final Function0 onClick;
    /**
     * This is the caller's change bitmask, stored as it was given; invoke adjusts it on each
     * restart.
     */
    public final int changed;
    /**
     * This is the default-argument mask, passed through unchanged so the restarted row keeps the
     * same defaulted parameters.
     */
    public final int defaults;

    public SettingsRowLambda(String title, String desc, boolean showIcon, boolean showBadge, Function0 onClick, int changed, int defaults) {
        this.title = title;
        this.desc = desc;
        this.showIcon = showIcon;
        this.showBadge = showBadge;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // ORing 1 sets the force bit of the change flags. updateChangedFlags then re-derives the
        // per-parameter bits for the restarted call.
        ProfileScreenKt.showSettingsRow(this.title, this.desc, this.showIcon, this.showBadge, this.onClick, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
