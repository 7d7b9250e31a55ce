/*
 * Forwards a box-with-constraints container call to SurfaceKt.surface with every argument
 * unchanged, including Compose's changed and default masks.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

/** container(modifier, alignment, content) = BoxWithConstraints (SurfaceKt.surface). */
public final class CenteredContainer {
    /**
     * A static holder, never instantiated.
     */
    private CenteredContainer() {
    }

    public static void container(Modifier modifier, Alignment contentAlignment, Function3 content, Composer composer, int changed, int mask) {
        SurfaceKt.surface(modifier, contentAlignment, content, composer, changed, mask);
    }
}
