/*
 * Builds graphicsLayer(block) on the empty Modifier and passes the result to the
 * DelegatingModifier constructor.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;

import kotlin.jvm.functions.Function1;

/** graphicsLayer(block) as a modifier element. */
public final class LayerElement extends DelegatingModifier {
    public LayerElement(Function1 block) {
        super(GraphicsLayerModifierKt.graphicsLayer(Modifier.Companion, block));
    }
}
