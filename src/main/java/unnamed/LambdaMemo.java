/*
 * One static pass-through that forwards key, block and composer unchanged to y7.T, the same call
 * LambdaFactory.remember makes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

/** rememberLambda(key, block, composer) = rememberComposableLambda (y7.T). */
public final class LambdaMemo {
    private LambdaMemo() {
    }

    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return y7.T(key, block, composer);
    }
}
