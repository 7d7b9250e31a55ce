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

    /** paddingEach(m, start, top, end, bottom) = padding on each side; paddingWithDefaults(m, s, t, e, b, mask) = padding (mask: defaulted sides 0). */
    public static Modifier paddingEach(Modifier modifier, float start, float top, float end, float bottom) {
        return padding(modifier, start, top, end, bottom, 0);
    }

    public static Modifier paddingWithDefaults(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return padding(modifier, start, top, end, bottom, mask);
    }

    /** padding(horizontal, vertical) = paddingHorizontal(h, v, 0, modifier). */
    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return paddingHorizontal(horizontal, vertical, 0, modifier);
    }

    /** symmetricPadding(horizontal, vertical, mask, modifier) = paddingHorizontal. */
    public static Modifier symmetricPadding(float horizontal, float vertical, int mask, Modifier modifier) {
        return paddingHorizontal(horizontal, vertical, mask, modifier);
    }

    /** paddingEach(m, start, top, end, bottom, mask) = padding (mask: defaulted sides 0). */
    public static Modifier paddingEach(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return padding(modifier, start, top, end, bottom, mask);
    }
}
