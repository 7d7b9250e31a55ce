/*
 * Thin Compose helpers that forward to other code: composable-lambda creation via y7.T, Canvas, an
 * offset modifier that zeroes defaulted coordinates, and a back handler via SetOpsComposables.
 */
package unnamed;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/** Compose helpers: rememberComposableLambda, Canvas, offset (defaults mask: bit 0 x, bit 1 y). */
public final class ComposeUi {
    private ComposeUi() {
    }

    public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        return y7.T(key, block, composer);
    }

    public static void canvas(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        CanvasKt.Canvas(modifier, onDraw, composer, changed);
    }

    public static Modifier offset(float x, float y, int mask, Modifier modifier) {
        // Mask bit 0 replaces x with 0 and bit 1 replaces y with 0; for example, mask 2 with x 4
        // and y 8 passes offset 4, 0.
        return ComposeBridge.offset(modifier, (mask & 1) != 0 ? 0 : x, (mask & 2) != 0 ? 0 : y);
    }

    /** BackHandler(enabled, onBack); mask bit 0 = enabled omitted (true). */
    public static void backHandler(boolean enabled, Action onBack, Composer composer, int changed, int mask) {
        SetOpsComposables.backHandler(enabled, onBack, composer, changed, mask);
    }

    /** rememberComposableLambda(key, block). */
    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        // Same forwarding as rememberComposableLambda, so both return whatever y7.T returns for
        // the key and block.
        return y7.T(key, block, composer);
    }
}
