/*
 * Holds one shared tween spec: 240 ms long, no delay, standard easing.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.TweenSpec;

public abstract class SharedPolicy {
    public static final TweenSpec defaultTween = AnimationSpecKt.tween(240, 0, Easings.STANDARD);
}
