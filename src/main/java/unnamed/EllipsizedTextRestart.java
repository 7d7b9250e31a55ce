/*
 * Restart block Compose keeps for a one-text composable. When invoked, it reruns
 * ChatPromptsKt.EllipsizedText with the captured text.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of a composable taking one text, by kind: 5 ChatPromptsKt.EllipsizedText. */
public final class EllipsizedTextRestart implements Function2<Composer, Integer, Unit> {
    public final int changed;
    public final int kind;
    public final String text;

    public EllipsizedTextRestart(int changed, int kind, String text) {
        this.changed = changed;
        this.kind = kind;
        this.text = text;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // changed | 1 sets the force bit, so the rerun recomposes instead of skipping.
        ChatPromptsKt.EllipsizedText(this.text, composer, ComposeIntUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
