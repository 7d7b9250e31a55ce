/*
 * Compose restart block: when the runtime reruns the ThemeTextStyle group, invoke calls it again
 * with the captured attribute id, colour and change flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of ComposeHelpers2.ThemeTextStyle (kinds 0 and 1 rerun it alike). */
public final class ThemeStyleUpdate implements Function2<Composer, Integer, Unit> {
    public final int colorAttrResId;
    public final long color;
    public final int changed;
    public final int kind;

    public ThemeStyleUpdate(int colorAttrResId, long color, int changed, int kind) {
        this.colorAttrResId = colorAttrResId;
        this.color = color;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The integer Compose passes in is ignored; the low bit is ORed into the stored flags
        // before ComposeIntUtils.changedFlags converts them.
        ComposeHelpers2.ThemeTextStyle(colorAttrResId, color, composer, ComposeIntUtils.changedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
