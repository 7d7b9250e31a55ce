/*
 * Static holder of two composable wrappers: composableLambda delegates to ComposableLambda.create,
 * and backHandler calls the activity library's BackHandler.
 */
package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

/** Composable helpers (static holder; add members). */
public final class Composables {
    private Composables() {
    }

    /** rememberComposableLambda(key, block) (= ComposableLambda.create). */
    public static androidx.compose.runtime.internal.ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposableLambda.create(key, block, composer);
    }

    /** BackHandler(enabled, onBack). */
    public static void backHandler(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        // changed and defaults go through unchanged, so the caller's masks decide change tracking
        // and which arguments fall back to their defaults.
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }
}
