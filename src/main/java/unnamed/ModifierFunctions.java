package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Padding forms (bt1) and materializeModifier, as ModifierRef. */
public final class ModifierFunctions {
    private ModifierFunctions() {
    }

    public static ModifierRef materialize(Composer composer, Modifier modifier) {
        return ModifierRef.of(bt1.O(composer, modifier));
    }

    /** padding(horizontal, vertical); mask bit 0 horizontal, bit 1 vertical defaulted. */
    public static ModifierRef symmetricPadding(float horizontal, float vertical, int mask, Modifier modifier) {
        return ModifierRef.of(bt1.Y(horizontal, vertical, mask, modifier));
    }

    /** padding(start, top, end, bottom); mask bits 0-3 defaulted sides. */
    public static ModifierRef padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ModifierRef.of(bt1.a0(modifier, start, top, end, bottom, mask));
    }
}
