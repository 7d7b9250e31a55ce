/*
 * Re-runs the load-error screen with exactly the arguments it captured. It serves as the restart
 * block Compose calls when that screen recomposes on its own.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of PageStatesKt.showLoadError. */
public final class op implements Function2<Composer, Integer, Unit> {
    private final String message;
    private final Modifier modifier;
    private final String retryText;
    private final fz0 onRetry;
    private final int changed;

    public op(String message, Modifier modifier, String retryText, fz0 onRetry, int changed) {
        this.message = message;
        this.modifier = modifier;
        this.retryText = retryText;
        this.onRetry = onRetry;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The lowest bit is set on the stored changed flags before they are passed on. The Integer
        // argument Compose supplies is ignored.
        PageStatesKt.showLoadError(message, modifier, retryText, onRetry, composer, ComposeIntUtils.changedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
