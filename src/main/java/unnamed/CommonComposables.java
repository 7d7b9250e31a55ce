/*
 * Static wrappers for two Compose calls: clip forwards to ClipKt.clip, and rememberSaveable goes
 * to the library's rememberSaveable, which keeps the init result across recomposition and saved
 * state and runs init again when inputs change.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;

/** clip(shape); rememberSaveable(inputs, init). */
public final class CommonComposables {
    private CommonComposables() {
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    public static Object rememberSaveable(Object[] inputs, Function0 init, Composer composer, int changed) {
        return RememberSaveableKt.rememberSaveable(inputs, init, composer, 0);
    }
}
