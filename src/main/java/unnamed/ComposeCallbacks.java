package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import kotlin.jvm.functions.Function1;

/**
 * local: the voice input's outcome listener of the screen (it receives SendAction values; e.g. a started call first sends
 * what was recognised). current(composer) reads it; without a provider it ignores the value.
 */
public final class ComposeCallbacks {
    public static final ProvidableCompositionLocal local = CompositionLocalKt.staticCompositionLocalOf(() -> (hz0) value -> kotlin.Unit.INSTANCE);

    private ComposeCallbacks() {
    }

    public static Function1 current(Composer composer) {
        return (Function1) composer.consume(local);
    }
}
