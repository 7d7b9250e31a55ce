/*
 * Gives the practice calendar one spoken description, built from the year and how many entries the
 * practised-day set holds, rather than one description per day.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Semantics of the practice calendar (kind 3): "<year>年 练习 <n> 天" as its description. */
public final class CalendarSemantics implements Function1<SemanticsPropertyReceiver, Unit> {
    public final int year;
    public final Set practicedDays;

    public CalendarSemantics(int year, Set practicedDays, int kind) {
        this.year = year;
        this.practicedDays = practicedDays;
    }

    @Override
    public Unit invoke(SemanticsPropertyReceiver receiver) {
        // An empty set reads as 0 days, and the size is taken each time the block runs, not at
        // construction.
        SemanticsPropertiesKt.setContentDescription(receiver, this.year + "\u5e74 \u7ec3\u4e60 " + this.practicedDays.size() + " \u5929");
        return Unit.INSTANCE;
    }
}
