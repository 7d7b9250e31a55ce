package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** App composition locals: LocalProvider (a ValueProvider; null unless provided). */
public final class AppCompositionLocals {
    public static final ProvidableCompositionLocal<ValueProvider> LocalProvider = CompositionLocalKt.staticCompositionLocalOf(() -> null);

    private AppCompositionLocals() {
    }
}
