package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A node block run by Updater.reconcile (ComposeUiNode.ApplyOnDeactivatedNodeAssertion); see NodeBlockRef. */
public interface KeyHashUpdater extends Function1<Object, Unit> {

    /** Updater.set(hash, setKeyHash) and reconcile(block) (sa3.v). */
    static void update(int hash, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setKeyHash,
            androidx.compose.runtime.Composer composer2, kotlin.jvm.functions.Function1 block) {
        sa3.v(hash, composer, setKeyHash, composer2, block);
    }
}
