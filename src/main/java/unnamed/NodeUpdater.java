package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Updater steps of inlined Layout calls: set(setter, composer, value) = Updater.set, init(composer, block) = Updater.reconcile. */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void set(Function2 setter, Composer composer, Object value) {
        a64.p0(setter, composer, value);
    }

    public static void init(Composer composer, Function1 block) {
        a64.m0(composer, block);
    }
}
