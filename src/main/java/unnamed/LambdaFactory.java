/*
 * Three static entry points reach y7.T with identical arguments; composable and composableLambda
 * route through remember, so changing remember changes all three.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

/** remember(key, block, composer) = rememberComposableLambda (y7.T). */
public final class LambdaFactory {
    /**
     * The private constructor keeps this class from being instantiated, since it holds only static
     * methods.
     */
    private LambdaFactory() {
    }

    public static ComposableLambda remember(int key, Object block, Composer composer) {
        return y7.T(key, block, composer);
    }

    /** Same as remember. */
    public static ComposableLambda composable(int key, Object block, Composer composer) {
        return remember(key, block, composer);
    }

    /** composableLambda = remember (rememberComposableLambda). */
    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return remember(key, block, composer);
    }
}
