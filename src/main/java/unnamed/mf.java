/*
 * Marks a row as selected in semantics when its minute count equals the current setting, re-read
 * each time the block runs.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/** Semantics of a sleep-timer row (6): selected when it is the chosen number of minutes. */
public final class mf implements hz0 {
    private final ss3 settings;
    private final int minutes;
    private final int kind;

    public mf(ss3 settings, int minutes, int kind) {
        this.settings = settings;
        this.minutes = minutes;
        this.kind = kind;
    }

    @Override
    public Object g(Object receiver) {
        Integer selected = settings.a();
        // A null setting selects no row. Otherwise the value is unboxed and compared, so a setting
        // of 15 selects only the 15-minute row.
        SemanticsPropertiesKt.setSelected((SemanticsPropertyReceiver) receiver, selected != null && selected == minutes);
        return kotlin.Unit.INSTANCE;
    }
}
