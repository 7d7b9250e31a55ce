/*
 * Serves as a restart block for the date selector: it keeps the date, selected value, modifier and
 * changed flags of one call and repeats that call whenever it is invoked with a composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes PracticeComponents.dateSelector with the arguments it was called with. */
public final class DateSelectorUpdate implements Function2<Composer, Integer, Unit> {
    public final java.time.LocalDate date;
    public final Integer selected;
    public final androidx.compose.ui.Modifier modifier;
    public final int changedFlags;
    public final int kind;

    public DateSelectorUpdate(java.time.LocalDate date, Integer selected, androidx.compose.ui.Modifier modifier, int changedFlags, int kind) {
        this.date = date;
        this.selected = selected;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }
    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Bit 0 is set on the saved changed flags before they go to the selector, so every
        // repeated call carries it.
        PracticeComponents.dateSelector(date, selected, modifier, composer, ComposeIntUtils.changedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
