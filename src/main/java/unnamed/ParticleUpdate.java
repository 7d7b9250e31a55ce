/*
 * Restart lambda that keeps the Modifier and changed flags of one
 * PracticeComponents.particleBackground call. The composer can then run that call again with the
 * same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes PracticeComponents.particleBackground with the arguments it was called with. */
public final class ParticleUpdate implements Function2<Composer, Integer, Unit> {
    public final int changedFlags;
    public final int kind;
    public final androidx.compose.ui.Modifier modifier;

    public ParticleUpdate(int changedFlags, int kind, androidx.compose.ui.Modifier modifier) {
        this.changedFlags = changedFlags;
        this.kind = kind;
        this.modifier = modifier;
    }
    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Bit 0 is set on the stored flags before ComposeIntUtils.changedFlags converts them for
        // the call.
        PracticeComponents.particleBackground(modifier, composer, ComposeIntUtils.changedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
