/*
 * Holds the arguments of one showTitledContent call so the Compose runtime can rerun that call
 * unchanged when its group must recompose; invoke is the only place the fields are read.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of PageStatesKt.showTitledContent. */
public final class TitledContentRestart implements Function2<Composer, Integer, Unit> {
    private final String title;
    private final String subtitle;
    private final Modifier modifier;
    private final Function2 content;
    private final int changed;
    private final int defaults;

    public TitledContentRestart(String title, String subtitle, Modifier modifier, Function2 content, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The runtime's second argument is not used; the saved flags get the low bit set and pass
        // through ComposeIntUtils.changedFlags, while defaults goes through as stored.
        PageStatesKt.showTitledContent(title, subtitle, modifier, content, composer, ComposeIntUtils.changedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
