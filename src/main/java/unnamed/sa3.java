package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Static holder of inlined Compose layout steps. */
public final class sa3 {
    private sa3() {
    }

    /** Sets the node's composite key hash (Updater.set) and then runs reconcile(apply). */
    public static void v(int keyHash, Composer composer, Function2 setKeyHash, Composer nodeComposer, Function1 apply) {
        a64.p0(setKeyHash, composer, keyHash);
        a64.m0(nodeComposer, apply);
    }

    /** Stores the key hash and applies setter(node, value). */
    public static void p(int keyHash, Composer composer, Object value, Function2 setter) {
        composer.updateRememberedValue(keyHash);
        composer.apply(value, setter);
    }

    /** = v. */
    public static void q(int keyHash, Composer composer, Function2 setKeyHash, Composer nodeComposer, Function1 apply) {
        v(keyHash, composer, setKeyHash, nodeComposer, apply);
    }

    /** A new MutableInteractionSource stored in the current remember slot. */
    public static androidx.compose.foundation.interaction.MutableInteractionSource d(Composer composer) {
        return NodeHelpers.newInteractionSource(composer);
    }
}
