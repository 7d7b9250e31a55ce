package unnamed;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/** animateFloatAsState(target, spec, label) (b; mask of the $default form: threshold and listener omitted). */
public final class ed {
    private ed() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static State b(float target, AnimationSpec spec, String label, Composer composer, int changed, int mask) {
        return AnimateAsStateKt.animateFloatAsState(target, spec, 0.01F, label, null, composer, 0, 0);
    }
}
