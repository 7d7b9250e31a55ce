package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** materialize = materializeModifier; padding(m, start, top, end, bottom, mask) = bt1.a0. */
public final class ModifierUtils {
    private ModifierUtils() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return bt1.O(composer, modifier);
    }

    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return bt1.a0(modifier, start, top, end, bottom, mask);
    }

    /** padding(horizontal, vertical) with defaults mask (bit 1 = vertical omitted). */
    public static Modifier paddingHorizontal(float horizontal, float vertical, int mask, Modifier modifier) {
        return Modifiers.symmetricPadding(horizontal, vertical, mask, modifier);
    }
}
