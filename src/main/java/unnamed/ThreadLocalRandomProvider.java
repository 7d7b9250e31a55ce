/*
 * getRandom takes the object held by randomHolder, runs the not-null check on it and returns it
 * cast to Random.
 */
package unnamed;

import java.util.Random;

public final class ThreadLocalRandomProvider extends PlatformRandomBase {

    public final ThreadLocalFactory randomHolder = new ThreadLocalFactory(2);

    @Override
    public final Random getRandom() {
        Object obj = randomHolder.get();
        ComposeHelpers.checkExpressionNotNull("get(...)", obj);
        return (Random) obj;
    }
}
