/*
 * Holds the arguments of a DrawUniverseScreen call and replays them when invoked with a Composer
 * as the first argument, acting as a recomposition callback; the second argument is ignored and
 * Unit is returned.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeLambda implements Function2 {
    public final boolean animateEnter;
    public final boolean animateExit;
    public final boolean crossfade;
    public final Action content;
    public final Modifier modifier;
    public final int changedBits;

    public RecomposeLambda(boolean animateEnter, boolean animateExit, boolean crossfade, Action content, Modifier modifier, int changedBits) {
        this.animateEnter = animateEnter;
        this.animateExit = animateExit;
        this.crossfade = crossfade;
        this.content = content;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Bit 1 is ORed into the stored changed bits before FlagUtils.updateChangedFlags adjusts
        // them for this call.
        int flags = FlagUtils.updateChangedFlags(this.changedBits | 1);
        UniverseCardsKt.DrawUniverseScreen(this.animateEnter, this.animateExit, this.crossfade, this.content, this.modifier, (Composer) obj, flags);
        return Unit.INSTANCE;
    }
}
