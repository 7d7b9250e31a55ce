package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

/** surface(modifier, contentAlignment, content) = BoxWithConstraints (as SurfaceKt.surface). */
public final class Surfaces {
    private Surfaces() {
    }

    public static void surface(Modifier modifier, Alignment contentAlignment, Function3 content, Composer composer, int changed, int mask) {
        SurfaceKt.surface(modifier, contentAlignment, content, composer, changed, mask);
    }
}
