/*
 * Draws the translation toggle's glyph as a composable lambda, coloured with the accent while
 * state holds true and with the secondary text colour otherwise.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Icon contents by kind: 3 the translation toggle's glyph, highlighted while the translation shows. */
public final class ScopeLambda implements Function2 {
    public final State state;
    public final int kind;

    public ScopeLambda(State state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Low two bits equal to 2 mean no parameter changed; when the composer also allows
        // skipping, drawing is skipped and the previous output is kept.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Boolean.TRUE.equals treats null or any non-Boolean value as off.
        boolean on = Boolean.TRUE.equals(this.state.getValue());
        AppViews.glyph("\u8bd1", on ? Colors.accent : Colors.textSecondary, composer, 0);
        return Unit.INSTANCE;
    }
}
