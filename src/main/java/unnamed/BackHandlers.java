/*
 * Back handling for Java callers, always enabled.
 */
package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/** BackHandler(enabled = true, onBack). */
public final class BackHandlers {
    private BackHandlers() {
    }

    public static void backHandler(Function0 onBack, Composer composer, int changed) {
        // The shift and 0x70 mask move the caller's change bits for onBack into the second
        // parameter's slot.
        BackHandlerKt.BackHandler(true, onBack, composer, (changed << 3) & 0x70, 1);
    }
}
