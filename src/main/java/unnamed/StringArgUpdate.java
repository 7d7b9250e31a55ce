/*
 * Restart block that re-runs SentenceCardsKt.DateHeader with the captured text when Compose
 * restarts its scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

/** Restart block of a composable taking one text, by kind: 3 and 4 SentenceCardsKt.DateHeader. */
public final class StringArgUpdate implements Function2<Composer, Integer, Unit> {
    public final int changed;
    public final int kind;
    public final String text;

    public StringArgUpdate(int changed, int kind, String text) {
        this.changed = changed;
        this.kind = kind;
        this.text = text;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Bit 0 is set on the saved changed flags so the re-run recomposes rather than skips.
        SentenceCardsKt.DateHeader(this.text, composer, ComposeIntUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
