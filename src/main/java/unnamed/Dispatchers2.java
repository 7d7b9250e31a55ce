/*
 * Holds Compose's linear easing in a static constant for Java callers; the class has no instances.
 */
package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

/** linearEasing = LinearEasing. */
public final class Dispatchers2 {
    private Dispatchers2() {
    }

    public static final Easing linearEasing = EasingKt.getLinearEasing();
}
