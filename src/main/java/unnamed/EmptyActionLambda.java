/*
 * Content lambda for a text button. Compose calls it with a composer and changed bits, and it
 * either skips or draws AppViews.textAction with a label chosen by kind and the captured action.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Action slot of the practice empty views: 1 shows all sentences again, 2 goes to adding material. */
public final class EmptyActionLambda implements Function2 {
    public final Function0 action;
    public final int kind;

    public EmptyActionLambda(Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Low two bits equal to 2 mean the inputs are unchanged. Changed 2 with a skipping
        // composer skips the group; changed 3, or a composer that is not skipping, draws.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // kind 1 picks the first label; any other kind, not only 2, picks the second.
            AppViews.textAction(this.kind == 1 ? "\u67e5\u770b\u5168\u90e8" : "\u53bb\u6dfb\u52a0\u7d20\u6750", this.action, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
