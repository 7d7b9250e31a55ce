/*
 * Static forwarders for clipping a modifier to a shape and for a value that survives saved-state
 * restore; the class keeps no state.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;

/** Static holder: clip(modifier, shape) = Modifier.clip; rememberSaveable(inputs, init) with the auto saver. */
public final class ColorMatrix2 {
    private ColorMatrix2() {
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    /**
     * composer and changed come from the calling composable and are passed on unchanged.
     */
    public static Object rememberSaveable(Object[] inputs, Function0 init, Composer composer, int changed) {
        return ComposeUtils.rememberSaveable(inputs, init, composer, changed);
    }
}
