package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/** Static holder: the Updater operations of inlined Layout calls. */
public final class a64 {
    private a64() {
    }

    /** Updater.set: applies block(node, value) when inserting or when value differs from the last one. */
    public static void p0(Function2 block, Composer composer, Object value) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /** Updater.reconcile: applies block(node) on every pass. */
    public static void m0(Composer composer, Function1 block) {
        composer.apply(Unit.INSTANCE, (node, unit) -> {
            block.invoke(node);
            return Unit.INSTANCE;
        });
    }

    /** ExceptionsKt.addSuppressed. */
    public static void D(Throwable error, Throwable extra) {
        kotlin.ExceptionsKt.addSuppressed(error, extra);
    }
}
