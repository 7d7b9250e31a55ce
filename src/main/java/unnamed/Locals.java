package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** App CompositionLocals: flag = the screen is active (loads and effects run; default true). */
public final class Locals {
    public static final ProvidableCompositionLocal flag = CompositionLocalKt.staticCompositionLocalOf(() -> Boolean.TRUE);

    private Locals() {
    }

    public static final ProvidableCompositionLocal DENSITY = androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity();
    public static final ProvidableCompositionLocal FOCUS_MANAGER = androidx.compose.ui.platform.CompositionLocalsKt.getLocalFocusManager();
    public static final ProvidableCompositionLocal KEYBOARD = androidx.compose.ui.platform.CompositionLocalsKt.getLocalSoftwareKeyboardController();

    /** Same as DENSITY / FOCUS_MANAGER / KEYBOARD under the speech input's names. */
    public static final ProvidableCompositionLocal localDensity = DENSITY;
    public static final ProvidableCompositionLocal localFlowState = FOCUS_MANAGER;
    public static final ProvidableCompositionLocal localNavState = KEYBOARD;
}
