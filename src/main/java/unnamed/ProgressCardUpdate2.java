/*
 * Replays SentenceCardsKt.SentenceGroup with the view model and group it was first called with, so
 * that the Compose runtime can run it again.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

/** Restart block of SentenceCardsKt.SentenceGroup (kind 11). */
public final class ProgressCardUpdate2 implements Function2<Composer, Integer, Unit> {
    public final int changed;
    /**
     * kind is stored but never passed on; only changed, viewModel and group reach SentenceGroup.
     */
    public final int kind;
    public final PracticeViewModel viewModel;
    public final SearchHistoryViewModel group;

    public ProgressCardUpdate2(int changed, int kind, PracticeViewModel viewModel, SearchHistoryViewModel group) {
        this.changed = changed;
        this.kind = kind;
        this.viewModel = viewModel;
        this.group = group;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // changed gets bit 0 set before ComposeIntUtils.updateChangedFlags.
        SentenceCardsKt.SentenceGroup(this.viewModel, this.group, composer, ComposeIntUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
