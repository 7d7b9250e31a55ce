package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Icon-button contents of the sentence cards (TransitionSpecs2.positionSpec: the note button,
 * sizeSpec: the play-audio button), as composable lambdas (composer, changed). Their drawing is not
 * in the folder: each composes nothing.
 */
public final class SpecSource implements Function2 {
    public static final SpecSource POSITION = new SpecSource(0);
    public static final SpecSource SIZE = new SpecSource(1);

    public final int kind;

    public SpecSource(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
