/*
 * Java-side wrappers over Compose resources: painterResource passes straight through, and hairline
 * reads the current Density.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.Density;

/** painterResource(id); hairline = one pixel in dp. */
public final class ResourceHelpers {
    private ResourceHelpers() {
    }

    public static Painter painterResource(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }

    public static float hairline(Composer composer) {
        // Dividing one pixel by the density gives dp, so at density 2.0 this returns 0.5; it
        // consumes LocalDensity and so must run during composition.
        return 1.0F / ((Density) composer.consume(CompositionLocalsKt.getLocalDensity())).getDensity();
    }
}
