/*
 * Static bridge that loads a drawable resource id as a Painter through Compose's painterResource.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/** load(resId, composer, changed) = painterResource. */
public final class PainterLoader {
    private PainterLoader() {
    }

    public static Painter load(int resId, Composer composer, int changed) {
        // The caller's changed flags are not forwarded; painterResource always receives 0.
        return PainterResources_androidKt.painterResource(resId, composer, 0);
    }
}
