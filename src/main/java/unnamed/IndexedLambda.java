package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

/** Easing curves picked by kind; kind 27 is the standard curve (fast out, slow in). */
public final class IndexedLambda implements Easing {
    public final int kind;

    public IndexedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public float transform(float fraction) {
        return EasingKt.getFastOutSlowInEasing().transform(fraction);
    }
}
