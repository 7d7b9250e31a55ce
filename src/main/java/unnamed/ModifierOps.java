/*
 * Each method passes its arguments to a single static call and returns the result unchanged.
 * background goes through ComposeBridge; the other methods call bt1 directly. No method holds any
 * state.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** materialize = materializeModifier; padding(m, all dp); symmetricPadding(m, horizontal, vertical). */
public final class ModifierOps {
    private ModifierOps() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return bt1.O(composer, modifier);
    }

    public static Modifier padding(Modifier modifier, float all) {
        return bt1.W(modifier, all);
    }

    public static Modifier symmetricPadding(Modifier modifier, float horizontal, float vertical) {
        return bt1.X(modifier, horizontal, vertical);
    }

    /** background(colour, shape). */
    public static Modifier background(Modifier modifier, long color, androidx.compose.ui.graphics.Shape shape) {
        // The colour is given as a long and passed on, together with the shape, without any
        // change.
        return ComposeBridge.background(modifier, color, shape);
    }
}
