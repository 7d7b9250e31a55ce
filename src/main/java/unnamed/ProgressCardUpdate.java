/*
 * Holds the arguments of one SentenceCardsKt.ProgressCard call so that the Compose runtime can run
 * it again. invoke replays those arguments with the composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

/** Restart block of SentenceCardsKt.ProgressCard with the arguments it ran with. */
public final class ProgressCardUpdate implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final boolean selected;
    public final Integer icon;
    public final Integer count;
    public final boolean flag;
    public final Action action;
    public final int changed;
    /**
     * changed and defaults are the caller's flag words. defaults is passed back as it is, and
     * changed only after bit 0 is set.
     */
    public final int defaults;

    public ProgressCardUpdate(String title, boolean selected, Integer icon, Integer count, boolean flag, Action action, int changed, int defaults) {
        this.title = title;
        this.selected = selected;
        this.icon = icon;
        this.count = count;
        this.flag = flag;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Bit 0 is set on changed before it goes through ComposeIntUtils.updateChangedFlags, so
        // this call runs as a forced restart. The Integer argument is never read.
        SentenceCardsKt.ProgressCard(this.title, this.selected, this.icon, this.count, this.flag, this.action, composer, ComposeIntUtils.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
