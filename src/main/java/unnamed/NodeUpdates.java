/*
 * One static forwarder: updateKeyHash hands its arguments to sa3.v unchanged and in order, the
 * same call that NodeHashes and NodeHelpers make.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** updateKeyHash = sa3.v. */
public final class NodeUpdates {
    private NodeUpdates() {
    }

    public static void updateKeyHash(int keyHash, Composer composer, Function2 setKeyHash, Composer nodeComposer, Function1 apply) {
        sa3.v(keyHash, composer, setKeyHash, nodeComposer, apply);
    }
}
