package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * Static holder of padding modifiers and materializeModifier. The int mask of the defaulted forms
 * marks omitted arguments (bit i = argument i, which is then 0 dp).
 */
public final class bt1 {
    private bt1() {
    }

    /** materializeModifier(composer, modifier). */
    public static Modifier O(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** padding(all). */
    public static Modifier W(Modifier modifier, float all) {
        return ComposeBridge.padding(modifier, all);
    }

    /** padding(horizontal, vertical). */
    public static Modifier X(Modifier modifier, float horizontal, float vertical) {
        return ComposeBridge.padding(modifier, horizontal, vertical);
    }

    /** padding(horizontal, vertical) with defaults: bit 0 horizontal, bit 1 vertical. */
    public static Modifier Y(float horizontal, float vertical, int mask, Modifier modifier) {
        return ComposeBridge.padding(modifier, (mask & 1) != 0 ? 0 : horizontal, (mask & 2) != 0 ? 0 : vertical);
    }

    /** padding(start, top, end, bottom) with defaults: bits 0-3. */
    public static Modifier a0(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ComposeBridge.padding(modifier, (mask & 1) != 0 ? 0 : start, (mask & 2) != 0 ? 0 : top, (mask & 4) != 0 ? 0 : end,
                (mask & 8) != 0 ? 0 : bottom);
    }

    /** padding(start, top, end, bottom) in dp. */
    public static androidx.compose.ui.Modifier Z(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom) {
        return ComposeBridge.padding(modifier, start, top, end, bottom);
    }

    /** onGloballyPositioned(callback). */
    public static androidx.compose.ui.Modifier Q(androidx.compose.ui.Modifier modifier, hz0 callback) {
        return androidx.compose.ui.layout.OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, coordinates -> {
            callback.g(coordinates);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** l(viewModel, title): the title in the screen-title style (the view model is not read). */
    public static void l(Object viewModel, String title, Composer composer, int changed) {
        ComposeBridge.screenTitle(title, null, composer, 0);
    }

    /** kotlin.math.roundToLong(Float). */
    public static long i0(float value) {
        return kotlin.math.MathKt.roundToLong(value);
    }
}
