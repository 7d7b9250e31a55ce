/*
 * Holds the arguments of one showErrorWithRetry call so that Compose can rerun that call, with the
 * same values, when its scope recomposes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of PageStatesKt.showErrorWithRetry. */
public final class fi implements Function2<Composer, Integer, Unit> {
    private final String message;
    private final Modifier modifier;
    private final String retryText;
    private final boolean retryEnabled;
    private final fz0 onRetry;
    /**
     * These are the change bits of the original call; defaults below is that call's
     * default-argument mask, passed back unchanged.
     */
    private final int changed;
    private final int defaults;

    public fi(String message, Modifier modifier, String retryText, boolean retryEnabled, fz0 onRetry, int changed, int defaults) {
        this.message = message;
        this.modifier = modifier;
        this.retryText = retryText;
        this.retryEnabled = retryEnabled;
        this.onRetry = onRetry;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Setting bit 0 of the change bits marks the rerun as forced, so the body is not skipped;
        // the Integer argument is not read.
        PageStatesKt.showErrorWithRetry(message, modifier, retryText, retryEnabled, onRetry, composer, ComposeIntUtils.changedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
