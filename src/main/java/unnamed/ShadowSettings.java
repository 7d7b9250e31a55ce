package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Modifier element of AppHelpers.applyShadow: holds the shadow's settings (draw from parent bounds, show,
 * density, clip, alpha, elevation). No layout or drawing node reads them.
 */
public final class ShadowSettings implements Modifier.Element {
    public final boolean drawFromParentBounds;
    public final boolean showShadow;
    public final double density;
    public final boolean clipToShadow;
    public final float alpha;
    public final float elevation;

    public ShadowSettings(boolean drawFromParentBounds, boolean showShadow, double density, boolean clipToShadow, float alpha,
            float elevation) {
        this.drawFromParentBounds = drawFromParentBounds;
        this.showShadow = showShadow;
        this.density = density;
        this.clipToShadow = clipToShadow;
        this.alpha = alpha;
        this.elevation = elevation;
    }
}
