/*
 * Serves as a restart block: the composer calls it with a composer and a flag, and it repeats the
 * label call with the saved value.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes PracticeComponents.counterLabel with the arguments it was called with. */
public final class CounterLabelUpdate implements Function2<Composer, Integer, Unit> {
    public final int value;
    public final int changedFlags;

    public CounterLabelUpdate(int value, int changedFlags) {
        this.value = value;
        this.changedFlags = changedFlags;
    }
    @Override
    public Unit invoke(Composer composer, Integer force) {
        // The saved flags gain bit 0 before they are passed on, so every repeated call carries it.
        PracticeComponents.counterLabel(value, composer, ComposeIntUtils.changedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
