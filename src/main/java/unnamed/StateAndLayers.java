/*
 * Static wrappers that let Java callers reach Compose state creation and drawing modifiers; each
 * method forwards straight to one Compose or helper call and keeps no state of its own.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function1;

/** createState(v) = mutableStateOf; drawWith(m, block) = drawWithContent; graphicsLayer(m, scaleX, scaleY, alpha, ...). */
public final class StateAndLayers {
    private StateAndLayers() {
    }

    public static MutableState createState(Object value) {
        return States.mutableStateOf(value);
    }

    public static Modifier drawWith(Modifier modifier, Function1 block) {
        return DrawModifierKt.drawWithContent(modifier, block);
    }

    /** graphicsLayer(scaleX, scaleY, alpha, shadowElevation, shape, mask) with the other properties at their defaults. */
    public static Modifier graphicsLayer(Modifier modifier, float scaleX, float scaleY, float alpha, float shadowElevation, Shape shape,
            int mask) {
        // A null shape becomes DefaultShapes.rectangle, the origin is OriginDefaults.center and
        // both colour slots take ShadowDefaults.color; the layer is chained after the given
        // modifier with then, so the caller's earlier modifiers apply first.
        return modifier.then(ComposeBridge.graphicsLayer(scaleX, scaleY, alpha, shadowElevation, 0.0F, OriginDefaults.center,
                shape == null ? DefaultShapes.rectangle : shape, false, ShadowDefaults.color, ShadowDefaults.color));
    }
}
