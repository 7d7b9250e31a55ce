/*
 * Holds the arguments of one SentenceCardsKt.SentenceItem call so the runtime can rerun it on
 * recomposition; invoke replays them with the composer it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

/** Restart block of SentenceCardsKt.SentenceItem. */
public final class SentenceItemUpdate implements Function2<Composer, Integer, Unit> {
    public final PracticeViewModel viewModel;
    public final JSONObject item;
    public final boolean showFunctions;
    public final int changed;

    public SentenceItemUpdate(PracticeViewModel viewModel, JSONObject item, boolean showFunctions, int changed) {
        this.viewModel = viewModel;
        this.item = item;
        this.showFunctions = showFunctions;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Bit 0 is set in the stored changed flags before ComposeIntUtils.updateChangedFlags
        // processes them; the Integer argument is ignored.
        SentenceCardsKt.SentenceItem(this.viewModel, this.item, this.showFunctions, composer, ComposeIntUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
