package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** App CompositionLocals: flag = the screen is active (loads and effects run; default true). */
public final class Locals {
    public static final ProvidableCompositionLocal flag = CompositionLocalKt.staticCompositionLocalOf(() -> Boolean.TRUE);

    private Locals() {
    }
}
