/*
 * Static Modifier helpers that hold no state and add no logic: each method hands its arguments
 * unchanged to bt1 and returns the Modifier it gets back, so calls may come in any order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Modifier helpers: materialize = materializeModifier; padding / symmetricPadding with default masks (see bt1). */
public final class Modifiers {
    private Modifiers() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return bt1.O(composer, modifier);
    }

    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return bt1.a0(modifier, start, top, end, bottom, mask);
    }

    /**
     * The Modifier comes last here, unlike padding, because that is the order bt1.Y takes its
     * arguments in.
     */
    public static Modifier symmetricPadding(float horizontal, float vertical, int mask, Modifier modifier) {
        return bt1.Y(horizontal, vertical, mask, modifier);
    }
}
