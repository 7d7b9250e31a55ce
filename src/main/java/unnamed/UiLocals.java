/*
 * Exposes three Compose platform composition locals as static fields, so callers reach density,
 * the focus manager and the software keyboard controller without going through
 * CompositionLocalsKt.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

/** density = LocalDensity, FOCUS_MANAGER = LocalFocusManager, KEYBOARD = LocalSoftwareKeyboardController. */
public final class UiLocals {
    public static final CompositionLocal density = CompositionLocalsKt.getLocalDensity();
    public static final CompositionLocal FOCUS_MANAGER = CompositionLocalsKt.getLocalFocusManager();
    public static final CompositionLocal KEYBOARD = CompositionLocalsKt.getLocalSoftwareKeyboardController();

    private UiLocals() {
    }
}
