package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

/**
 * surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, mask) =
 * Material3 Surface (SentenceViews.surface); mask bits 3-6 default contentColor, the elevations and border.
 */
public final class SurfaceComposables {
    private SurfaceComposables() {
    }

    public static void surface(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation,
            BorderStroke border, Function2 content, Composer composer, int changed, int mask) {
        SentenceViews.surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, 0,
                mask & 0x78);
    }
}
