/*
 * Holds one shared easing constant, read once from Compose when the class loads.
 */
package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

/** Easing constants: DEFAULT = FastOutSlowInEasing. */
public final class EasingConstants {
    public static final Easing DEFAULT = EasingKt.getFastOutSlowInEasing();

    private EasingConstants() {
    }
}
