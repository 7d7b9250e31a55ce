/*
 * Re-runs showPracticeCalendar with the year, practised-day set and marker colours captured at
 * construction, so Compose can recompose that calendar alone when its scope restarts.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of ProfileScreenKt.showPracticeCalendar (year, practised days, marker colours). */
public final class CalendarRestart implements Function2<Composer, Integer, Unit> {
    public final int year;
    public final Set days;
    public final MarkerStyleSet marker;
    public final int changed;

    public CalendarRestart(int year, Set days, MarkerStyleSet marker, int changed) {
        this.year = year;
        this.days = days;
        this.marker = marker;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // The saved changed flags are reused with bit 1 set and passed through updateChangedFlags;
        // the force argument Compose hands in is not used.
        ProfileScreenKt.showPracticeCalendar(this.year, this.days, this.marker, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
