/*
 * Several names for one composable-lambda factory: create forwards key, block and composer to
 * y7.T, and remember, composable, T and composableLambda each delegate to create, directly or
 * through T. canvas and offset pass their arguments unchanged to ComposeUi.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/** Composable lambda helpers: create(key, block, composer) = rememberComposableLambda. */
public final class ComposableLambda {
    private ComposableLambda() {
    }

    public static androidx.compose.runtime.internal.ComposableLambda create(int key, Object block, Composer composer) {
        return y7.T(key, block, composer);
    }

    /** Same as create (rememberComposableLambda). */
    public static androidx.compose.runtime.internal.ComposableLambda remember(int key, Object block, Composer composer) {
        return create(key, block, composer);
    }

    /** Canvas(modifier, onDraw). */
    public static void canvas(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onDraw, Composer composer, int changed) {
        // changed goes through as given, leaving the caller's change bits to ComposeUi.canvas.
        ComposeUi.canvas(modifier, onDraw, composer, changed);
    }

    /** offset(x, y) with ComposeUi.offset's mask. */
    public static androidx.compose.ui.Modifier offset(float x, float y, int mask, androidx.compose.ui.Modifier modifier) {
        // mask is passed on without being read here; what it means is up to ComposeUi.offset.
        return ComposeUi.offset(x, y, mask, modifier);
    }

    /** rememberComposableLambda(key, block) under the name composable. */
    public static androidx.compose.runtime.internal.ComposableLambda composable(int key, Object block, Composer composer) {
        return create(key, block, composer);
    }

    /** Same as create. */
    public static androidx.compose.runtime.internal.ComposableLambda T(int key, Object block, Composer composer) {
        return create(key, block, composer);
    }

    /** (ComposeRowContent) composableLambda = T. */
    public static androidx.compose.runtime.internal.ComposableLambda composableLambda(int key, Object block, Composer composer) {
        // composableLambda reaches create through T, so changing what T delegates to changes this
        // method as well.
        return T(key, block, composer);
    }
}
