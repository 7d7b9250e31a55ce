/*
 * Forwards painter and hairline requests: painterResource goes through PainterLoader.load,
 * hairline goes to ResourceHelpers, and painter is a second name for painterResource.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

/** painterResource(id) and the hairline width (1 px in dp). */
public final class Resources {
    private Resources() {
    }

    public static Painter painterResource(int id, Composer composer, int changed) {
        return PainterLoader.load(id, composer, changed);
    }

    public static float hairline(Composer composer) {
        // Gives the same dp width as ResourceHelpers.hairline, so both classes yield one physical
        // pixel at the current density.
        return ResourceHelpers.hairline(composer);
    }

    /** painter(id, composer, changed) = painterResource. */
    public static Painter painter(int id, Composer composer, int changed) {
        return painterResource(id, composer, changed);
    }
}
