package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** applyHash(hash, composer, setHash, composer, apply) = sa3.v (set the composite key hash, then reconcile apply). */
public final class NodeHashHelper {
    private NodeHashHelper() {
    }

    public static void applyHash(int keyHash, Composer composer, Function2 setKeyHash, Composer nodeComposer, Object apply) {
        sa3.v(keyHash, composer, setKeyHash, nodeComposer, (Function1) apply);
    }
}
