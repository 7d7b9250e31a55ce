package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Layout modifier steps: materialize = materializeModifier; padding forms with a mask of defaulted sides (bit set = 0 dp). */
public final class LayoutHelper {
    private LayoutHelper() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return bt1.O(composer, modifier);
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return bt1.O(composer, modifier);
    }

    /** padding(horizontal, vertical); mask bit 0 horizontal, bit 1 vertical defaulted. */
    public static Modifier paddingSymmetric(float horizontal, float vertical, int mask, Modifier modifier) {
        return bt1.Y(horizontal, vertical, mask, modifier);
    }

    public static Modifier paddingSymmetricDefaults(float horizontal, float vertical, int mask, Modifier modifier) {
        return bt1.Y(horizontal, vertical, mask, modifier);
    }

    public static Modifier paddingWithMask(float horizontal, float vertical, int mask, Modifier modifier) {
        return bt1.Y(horizontal, vertical, mask, modifier);
    }

    /** padding(start, top, end, bottom); mask bits 0-3 defaulted sides. */
    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return bt1.a0(modifier, start, top, end, bottom, mask);
    }

    public static Modifier paddingWithDefaults(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return bt1.a0(modifier, start, top, end, bottom, mask);
    }

    public static Modifier paddingFromOffsets(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return bt1.a0(modifier, start, top, end, bottom, mask);
    }

    /** modifier.then(element). */
    public static Modifier append(Modifier modifier, Modifier element) {
        return modifier.then(element);
    }
}
