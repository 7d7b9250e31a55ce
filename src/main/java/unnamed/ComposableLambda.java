package unnamed;

import androidx.compose.runtime.Composer;

/** Composable lambda helpers: create(key, block, composer) = rememberComposableLambda. */
public final class ComposableLambda {
    private ComposableLambda() {
    }

    public static androidx.compose.runtime.internal.ComposableLambda create(int key, Object block, Composer composer) {
        return y7.T(key, block, composer);
    }
}
