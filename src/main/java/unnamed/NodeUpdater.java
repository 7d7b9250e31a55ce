package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Updater steps of inlined Layout calls: set(setter, composer, value) = Updater.set, init(composer, block) = Updater.reconcile.
 * As a type it is a ComposeUiNode setter (node, value).
 */
public interface NodeUpdater extends Function2<Object, Object, Unit> {
    static void set(Function2 setter, Composer composer, Object value) {
        a64.p0(setter, composer, value);
    }

    static void init(Composer composer, Function1 block) {
        a64.m0(composer, block);
    }

    static void applyKeyHash(Composer composer, Function1 block) {
        a64.m0(composer, block);
    }

    static void apply(Composer composer, Function1 block) {
        a64.m0(composer, block);
    }

    /** Updater.reconcile (applyKey). */
    static void applyKey(Composer composer, Function1 block) {
        a64.m0(composer, block);
    }

    /** (PhoneErrorContent) setup = init. */
    static void setup(Composer composer, Function1 block) {
        init(composer, block);
    }
}
