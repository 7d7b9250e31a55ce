package unnamed;

import androidx.compose.ui.unit.Density;

/** Density helpers Java can call: toPixels(density, dp) = roundToPx. */
public final class DensityOps {
    private DensityOps() {
    }

    public static int toPixels(Density density, float dp) {
        float px = density.getDensity() * dp;
        return Float.isInfinite(px) ? (px > 0 ? Integer.MAX_VALUE : Integer.MIN_VALUE) : Math.round(px);
    }
}
