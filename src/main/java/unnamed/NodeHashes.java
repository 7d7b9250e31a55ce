/*
 * One static forwarder: setKeyHash passes its five arguments to sa3.v in the same order, and since
 * apply is already a Function1 no cast is needed.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** setKeyHash(hash, composer, setCompositeKeyHash, composer, apply) = sa3.v. */
public final class NodeHashes {
    private NodeHashes() {
    }

    public static void setKeyHash(int keyHash, Composer composer, Function2 setKeyHash, Composer nodeComposer, Function1 apply) {
        sa3.v(keyHash, composer, setKeyHash, nodeComposer, apply);
    }
}
