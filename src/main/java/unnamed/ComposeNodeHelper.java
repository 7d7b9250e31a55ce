/*
 * Forwards two calls unchanged. One returns the MutableInteractionSource given by
 * NodeHelpers.newInteractionSource; the other passes a key hash, two composers and two function
 * arguments to sa3.v.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** rememberNewInteractionSource = NodeHelpers.newInteractionSource; setKeyHashAndInit = sa3.v. */
public final class ComposeNodeHelper {
    private ComposeNodeHelper() {
    }

    public static MutableInteractionSource rememberNewInteractionSource(Composer composer) {
        return NodeHelpers.newInteractionSource(composer);
    }

    /**
     * Both composer arguments are passed on separately to sa3.v, in the order given.
     */
    public static void setKeyHashAndInit(int keyHash, Composer composer, Function2 setKeyHash, Composer nodeComposer, Function1 apply) {
        sa3.v(keyHash, composer, setKeyHash, nodeComposer, apply);
    }
}
