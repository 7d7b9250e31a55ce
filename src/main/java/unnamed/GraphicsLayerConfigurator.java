/*
 * Layer block that turns clipping on only when clip is false and clipSupplier currently returns
 * true, and turns it off in every other case.
 */
package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.jvm.internal.Lambda;

public final class GraphicsLayerConfigurator extends Lambda<Object> implements UnaryFunction {
    public final boolean clip;
    public final Action clipSupplier;

    public GraphicsLayerConfigurator(boolean clip, Action clipSupplier) {
        super(1);
        this.clip = clip;
        this.clipSupplier = clipSupplier;
    }

    @Override
    public final Object invoke(Object obj) {
        GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) obj;
        boolean clip = this.clip;
        boolean enabled = false;
        // Because of short-circuiting, clipSupplier is not called when clip is true. Its result
        // must be a Boolean or the cast throws.
        if (!clip && ((Boolean) this.clipSupplier.invoke()).booleanValue()) {
            enabled = true;
        }
        graphicsLayer.setClip(enabled);
        return VoidResult.INSTANCE;
    }
}
