/*
 * Restart block that Compose calls to re-run SentenceCardsKt.PracticeNotebookSection with the
 * captured text and action.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

/** Restart block of a composable taking a text and an action, by kind: 2 SentenceCardsKt.PracticeNotebookSection. */
public final class StringActionUpdate implements Function2<Composer, Integer, Unit> {
    public final String text;
    public final Action action;
    public final int changed;
    public final int kind;

    public StringActionUpdate(String text, Action action, int changed, int kind) {
        this.text = text;
        this.action = action;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // OR-ing 1 into the saved changed flags forces the restarted call to recompose instead of
        // skipping. The Integer argument from Compose is ignored.
        SentenceCardsKt.PracticeNotebookSection(this.text, this.action, composer, ComposeIntUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
