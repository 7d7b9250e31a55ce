package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** Modifier steps of boxes: clip, border, materialize, paddings. */
public final class BoxContainer {
    private BoxContainer() {
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        return CommonComposables.clip(modifier, shape);
    }

    public static Modifier border(Modifier modifier, float width, long color, Shape shape) {
        return vy.t(modifier, width, color, shape);
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return bt1.O(composer, modifier);
    }

    /** padding(horizontal, vertical); mask bit 0 horizontal, bit 1 vertical defaulted. */
    public static Modifier padSymmetric(float horizontal, float vertical, int mask, Modifier modifier) {
        return bt1.Y(horizontal, vertical, mask, modifier);
    }

    /** padding(start, top, end, bottom); mask bits 0-3 defaulted sides. */
    public static Modifier padSides(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return bt1.a0(modifier, start, top, end, bottom, mask);
    }
}
