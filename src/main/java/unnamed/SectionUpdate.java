/*
 * Compose's restart block for ComposeHelpers2.Section. It replays the call with the captured
 * modifier and content when the scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of ComposeHelpers2.Section. */
public final class SectionUpdate implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final f50 content;
    public final int changed;
    public final int kind;

    public SectionUpdate(Modifier modifier, f50 content, int changed, int kind) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Setting bit 0 of the saved flags forces recomposition instead of skipping.
        // ComposeIntUtils.changedFlags then adapts those flags for the new call.
        ComposeHelpers2.Section(modifier, content, composer, ComposeIntUtils.changedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
