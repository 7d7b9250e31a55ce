package unnamed;

import androidx.compose.ui.graphics.Shape;

/**
 * graphicsLayer(scaleX, scaleY, alpha, shadowElevation, rotationZ, transformOrigin, shape, clip,
 * ambientShadowColor, spotShadowColor) as a modifier element.
 */
public final class LayerSettings extends DelegatingModifier {
    public LayerSettings(float scaleX, float scaleY, float alpha, float shadowElevation, float rotationZ, long transformOrigin, Shape shape,
            boolean clip, long ambientShadowColor, long spotShadowColor) {
        super(ComposeBridge.graphicsLayer(scaleX, scaleY, alpha, shadowElevation, rotationZ, transformOrigin, shape, clip, ambientShadowColor,
                spotShadowColor));
    }
}
