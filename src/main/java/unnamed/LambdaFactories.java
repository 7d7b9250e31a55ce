/*
 * A single static pass-through that hands key, block and composer unchanged to y7.T and returns
 * its result.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

/** rememberComposableLambda(key, block). */
public final class LambdaFactories {
    private LambdaFactories() {
    }

    public static ComposableLambda rememberComposable(int key, Object block, Composer composer) {
        return y7.T(key, block, composer);
    }
}
