package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

/** Easings of the small animations: a FastOutSlowIn (press scale), b Linear (fades). */
public final class yg {
    public static final Easing a = EasingKt.getFastOutSlowInEasing();
    public static final Easing b = EasingKt.getLinearEasing();

    private yg() {
    }
}
