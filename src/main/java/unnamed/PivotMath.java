package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;

/** Predictive-back scale of a sheet: d the x scale, e the y scale for a back progress. */
public final class PivotMath {
    private PivotMath() {
    }

    public static float d(GraphicsLayerScope layer, float progress) {
        float width = Float.intBitsToFloat((int) (DrawFacade.layerSize(layer) >> 32));
        if (Float.isNaN(width) || width == 0.0F) {
            return 1.0F;
        }
        return 1.0F - progress * Math.min(48.0F * layer.getDensity(), width) / width;
    }

    public static float e(GraphicsLayerScope layer, float progress) {
        float height = Float.intBitsToFloat((int) (DrawFacade.layerSize(layer) & 0xffffffffL));
        if (Float.isNaN(height) || height == 0.0F) {
            return 1.0F;
        }
        return 1.0F - progress * Math.min(24.0F * layer.getDensity(), height) / height;
    }
}
