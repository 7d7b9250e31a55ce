/*
 * Builds one FrameCallbackCoroutine during class initialisation and publishes it as the default
 * value of a static composition local, under two field names.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class Defaults {
    public static final ProvidableCompositionLocal DEFAULT_INSTANCE;
    static {
        FrameCallbackCoroutine instance = new FrameCallbackCoroutine(24);

        // A static composition local does not track its readers, so providing a different value
        // recomposes the whole provided subtree.
        DEFAULT_INSTANCE = CompositionLocalKt.staticCompositionLocalOf(instance);
    }

    /** Same as DEFAULT_INSTANCE (DispatchFunction4 kind 3). */
    public static final ProvidableCompositionLocal DEFAULT = DEFAULT_INSTANCE;
}
