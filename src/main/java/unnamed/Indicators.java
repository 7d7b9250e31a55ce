/*
 * Two static forwarders to AppViews: one draws a circular progress indicator, the other provides a
 * composition local value around content.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/** circularProgress(modifier, colour) = CircularProgressIndicator; appTheme(value, content) = CompositionLocalProvider(value, content). */
public final class Indicators {
    private Indicators() {
    }

    public static void circularProgress(Modifier modifier, long color, Composer composer, int changed) {
        // Both methods pass 0 instead of the caller's changed, which leaves argument comparison to
        // AppViews.
        AppViews.circularProgress(modifier, color, composer, 0);
    }

    public static void appTheme(ProvidedValue value, Function2 content, Composer composer, int changed) {
        AppViews.provide(value, content, composer, 0);
    }
}
